/*
 * Saves a request's JSON reply as brokerage warm info through SharedPreferencesUtils, so it stays
 * available after the callback returns.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import org.json.JSONObject;

public class BrokerageWarmCallback extends J_Request.OnDataBack {
    final MainActivity activity;

    public BrokerageWarmCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast expects a JSONObject; any other reply type throws ClassCastException before
        // anything is saved.
        JSONObject jsonObject = (JSONObject) response;
        SharedPreferencesUtils.setBrokerageWarmInfo(jsonObject);
    }
}
