/*
 * Response handler that stores the brokerage reminder data through SharedPreferencesUtils. It
 * expects the response object to be a JSONObject and writes it as received.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.fragment.MeFragment;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import org.json.JSONObject;

public class MeBrokerageWarmResponseListener extends J_Request.OnDataBack {
    final MeFragment fragment;

    public MeBrokerageWarmResponseListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        // A response of any other type fails here with a ClassCastException.
        JSONObject jsonObject = (JSONObject) data;
        SharedPreferencesUtils.setBrokerageWarmInfo(jsonObject);
    }
}
