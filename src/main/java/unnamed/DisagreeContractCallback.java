/*
 * Handles a successful refusal reply with a short toast and sets the contract state to "1", which
 * is neither the agreed "2" nor the empty, null or "0" states that reopen the dialog.
 */
package unnamed;

import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.utils.ToastUtil;

public class DisagreeContractCallback extends J_Request.OnDataBack {
    final MainActivity activity;

    public DisagreeContractCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ToastUtil.showShortToast("显示过了，未同意");
        AppController.getInstance().getAgent().is_agree_contract = "1";
    }
}
