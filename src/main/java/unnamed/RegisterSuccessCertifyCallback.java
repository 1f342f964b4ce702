/*
 * Handles the identity-certification request. Success copies the entered real name and ID number
 * into the current Agent, shows the server message or a fallback, and routes by shop_id. Failure
 * shows the server message in a dialog, which adds a button to the failed-certification screen
 * when certifynum is zero.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.activity.register.RegisterSuccessActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.Util;

import org.json.JSONObject;

public class RegisterSuccessCertifyCallback extends J_Request.OnDataBack {
  final RegisterSuccessActivity activity;

  public RegisterSuccessCertifyCallback(RegisterSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    JSONObject json = (JSONObject) response;
    Agent agent = AppController.getInstance().getAgent();
    // The name passes through Util.urlCode before it is stored; the ID number is stored as typed.
    agent.emp_rname = Util.urlCode(activity.username.getText().toString());
    agent.emp_idcard = activity.et_card.getText().toString();
    AppController.getInstance().setAgent(agent);
    // An empty or missing "msg" falls back to the built-in congratulation text.
    Toast.makeText(activity, TextUtils.isEmpty(json.optString("msg")) ? "恭喜您通过身份认证" : json.optString("msg"), Toast.LENGTH_SHORT).show();
    String shopid = AppController.getInstance().getAgent().shop_id;
    // A shop_id of "" or "0" opens HigherAgentCityActivity; any other value opens MainActivity,
    // and so does null, since both equals calls return false for it.
    if (!"".equals(shopid) && !"0".equals(shopid)) {
      activity.startActivity(new Intent(activity, MainActivity.class));
    } else {
      activity.startActivity(new Intent(activity, HigherAgentCityActivity.class));
    }
  }

  @Override
  public void onError(JSONObject errorJson) {
    super.onError(errorJson);
    if (errorJson != null) {
      // A certifynum of zero offers the failed-certification screen; other, missing or non-numeric
      // values show only the message.
      JSONObject data = errorJson.optJSONObject("data");
      if (data != null && isZero(data.optString("certifynum", ""))) {
        // The agent keeps the raw string, so "00" or "-0", which isZero also accepts, are stored
        // unchanged.
        AppController.getInstance().getAgent().certifynum = errorJson.optJSONObject("data").optString("certifynum", "");
        new CustomDialog(activity, errorJson.optString("msg"), new CertifyFailedClickListener(this));
      } else {
        new CustomDialog(activity, errorJson.optString("msg"), null);
      }
    }
  }

  /**
   * Parses the value as a decimal int; "" and non-numeric text throw NumberFormatException and
   * count as not zero.
   */
  private static boolean isZero(String value) {
    try {
      return Integer.parseInt(value) == 0;
    } catch (NumberFormatException e) {
      return false;
    }
  }
}
