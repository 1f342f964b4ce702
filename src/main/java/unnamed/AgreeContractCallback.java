/*
 * Handles a successful agree-contract reply by showing a short toast and setting the current
 * agent's contract state to "2", the value the contract dismiss listener reads as agreed.
 */
package unnamed;

import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.utils.ToastUtil;

public class AgreeContractCallback extends J_Request.OnDataBack {
    final MainActivity activity;

    public AgreeContractCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ToastUtil.showShortToast("已经同意");
        AppController.getInstance().getAgent().is_agree_contract = "2";
    }
}
