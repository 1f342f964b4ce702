/*
 * Handles the registration request. On success it builds a fresh Agent from the response's token
 * and record object, makes it the app's current agent, saves the phone as the username and opens
 * HigherAgentCityActivity. On an error with code -1 it saves the phone and opens LoginActivity
 * instead.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.activity.register.Register1Activity;

import org.json.JSONObject;

public class Register1RegisterCallback extends J_Request.OnDataBack {
  final Register1Activity activity;

  public Register1RegisterCallback(Register1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    JSONObject json = (JSONObject) response;
    Agent agent = new Agent();
    // The token is read from the top level and every other field from the nested record object;
    // missing string keys become empty strings.
    agent.token = json.optString("token", "");
    agent.emp_id = json.optJSONObject("record").optString("emp_id", "");
    agent.interview_status = json.optJSONObject("record").optInt("interview_status", 2);
    agent.emp_name = json.optJSONObject("record").optString("emp_name", "");
    agent.emp_tel_phone = json.optJSONObject("record").optString("emp_tel_phone", "");
    agent.emp_rname = json.optJSONObject("record").optString("emp_rname", "");
    agent.emp_create = json.optJSONObject("record").optString("emp_create", "");
    agent.emp_city = json.optJSONObject("record").optString("emp_city", "");
    agent.address = json.optJSONObject("record").optString("address", "");
    agent.interview_status = json.optJSONObject("record").optInt("interview_status", 1);
    agent.emp_idcard = json.optJSONObject("record").optString("emp_idcard", "");
    agent.idcard_cert = json.optJSONObject("record").optString("idcard_cert", "");
    agent.is_agree_contract = json.optJSONObject("record").optString("is_agree_contract", "");
    agent.level = json.optJSONObject("record").optString("level", "");
    AppController.getInstance().setAgent(agent);
    // The saved username is the phone value stored by Register1PhoneWatcher, not the username
    // field.
    Agent.save_username(activity, Register1Activity.getPhone(activity));
    Toast.makeText(activity.getApplicationContext(),"注册成功！",Toast.LENGTH_SHORT).show();
    Intent intent = new Intent(activity, HigherAgentCityActivity.class);
    intent.putExtra("jump", "logn");
    activity.startActivity(intent);
  }

  @Override
  public void onError(JSONObject errorJson) {
    super.onError(errorJson);
    if (errorJson != null) {
      // super.onError runs first; a missing code reads as 0, so only -1 leads to login, with the
      // phone saved as the username.
      if (errorJson.optInt("code") == -1) {
        Agent.save_username(activity, Register1Activity.getPhone(activity));
        activity.startActivity(new Intent(activity, LoginActivity.class));
      }
    }
  }
}
