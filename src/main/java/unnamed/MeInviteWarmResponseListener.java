/*
 * Response handler that stores invite reminder data through SharedPreferencesUtils. The response
 * object is expected to be an InviteInfoBean, already parsed by the request layer.
 */
package unnamed;

import com.evsanix.agent.data.entity.InviteInfoBean;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.utils.SharedPreferencesUtils;

public class MeInviteWarmResponseListener extends J_Request.OnDataBack {
    final MeFragment fragment;

    public MeInviteWarmResponseListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        // Any other response type fails here with a ClassCastException.
        InviteInfoBean bean = (InviteInfoBean) data;
        SharedPreferencesUtils.setInviteWarmInfo(bean);
    }
}
