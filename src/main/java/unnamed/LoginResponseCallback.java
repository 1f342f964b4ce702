/*
 * Handles the splash screen's login reply. It builds an Agent from the "record" object, adds the
 * top-level token and stores the agent in AppController. After one second it opens the city page
 * when the agent has no shop, and the main page otherwise. An error goes to the splash activity's
 * own navigation instead.
 */
package unnamed;

import android.os.Handler;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.SplashActivity;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class LoginResponseCallback extends J_Request.OnDataBack {
    final SplashActivity activity;

    public LoginResponseCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        JSONObject record = jsonObject.optJSONObject("record");

        // "record" holds the agent's fields; the token sits next to it at the top level, so it is
        // set separately, with an empty string as the default.
        Agent agent = GsonUtils.json2Bean(record.toString(), Agent.class);
        agent.token = jsonObject.optString("token", "");

        AppController.getInstance().setAgent(agent);

        String shop_id = AppController.getInstance().getAgent().shop_id;
        // Both "" and "0" mean no shop; a null shop_id matches neither and goes to the main page.
        if ("".equals(shop_id) || "0".equals(shop_id)) {
            // new Handler() uses the current thread's looper, so the jump runs on that thread
            // after 1000 ms.
            new Handler().postDelayed(new JumpToCityRunnable(this), 1000);
        } else {
            new Handler().postDelayed(new JumpToMainRunnable(this), 1000);
        }
    }

    @Override
    public void onError(JSONObject jsonObject) {
        SplashActivity.callNavigateToMain(activity);
    }
}
