/*
 * Saves the InviteInfoBean a request returns as invite warm info through SharedPreferencesUtils.
 */
package unnamed;

import com.evsanix.agent.data.entity.InviteInfoBean;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.utils.SharedPreferencesUtils;

public class InviteWarmCallback extends J_Request.OnDataBack {
    final MainActivity activity;

    public InviteWarmCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // If the reply is not an InviteInfoBean, this cast throws ClassCastException and nothing
        // is saved.
        InviteInfoBean data = (InviteInfoBean) response;
        SharedPreferencesUtils.setInviteWarmInfo(data);
    }
}
