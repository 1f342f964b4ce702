/*
 * On a successful signup response, stores the chosen city id on the app's current agent and opens
 * ServiceCenterActivity for that city; errors go to the base class's handling unchanged.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.activity.profile.ServiceCenterActivity;

import org.json.JSONObject;

public class HigherAgentCitySignupCallback extends J_Request.OnDataBack {
  final HigherAgentCityActivity activity;
  final String cityId;

  public HigherAgentCitySignupCallback(HigherAgentCityActivity activity, String cityId) {
    this.activity = activity;
    this.cityId = cityId;
  }

  @Override
  public void onResponse(Object response) {
    // The agent is updated before the next screen is started, so the city is already set when that
    // screen opens.
    AppController.getInstance().getAgent().emp_city = cityId;
    activity.startActivity(new Intent(activity, ServiceCenterActivity.class)
        .putExtra("cityId", cityId)
        .putExtra("jumpss", "logn"));
  }

  @Override
  public void onError(JSONObject errorObject) {
    super.onError(errorObject);
  }
}
