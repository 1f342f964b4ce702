/*
 * Handles the reply to a higher-agent application. Both success and error first hide the loading
 * dialog. On success, the response text is shown in a CustomDialog. On error, the code decides
 * what happens: -1 asks the user to pick a service center, 0 shows the server's msg, and -2 checks
 * the agent's idcard_flag.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.HigherAgentActivity;
import com.evsanix.agent.ui.activity.register.RegisterCitifyFailedActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.ui.view.LoadingDialog;

import org.json.JSONObject;

public class HigherAgentDataCallback extends J_Request.OnDataBack {
  final HigherAgentActivity activity;

  public HigherAgentDataCallback(HigherAgentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    LoadingDialog.hideProgressDialog();
    new CustomDialog(HigherAgentActivity.getActivityContext(activity), response.toString(), null);
  }

  @Override
  public void onError(JSONObject errorObj) {
    LoadingDialog.hideProgressDialog();
    // super.onError runs before the code-specific handling. A null errorObj stops after it, as do
    // codes other than -1, 0 and -2.
    super.onError(errorObj);
    if (errorObj != null) {
      // optInt returns 0 when code is missing or not numeric, so such errors take the msg branch.
      int code = errorObj.optInt("code");
      if (code == -1)
        new CustomDialog(HigherAgentActivity.getHostContext(activity), activity.getString(R.string.please_select_service_center_in_info_certification), null);
      else if (code == 0)
        new CustomDialog(HigherAgentActivity.getCurrentContext(activity), errorObj.optString("msg"), null);
      else if (code == -2) {
        // idcard_flag is a string parsed to int. 0 opens RegisterCitifyFailedActivity. Any other
        // value shows a dialog whose button runs HigherAgentCertifyClickListener. parseInt throws
        // on a null or non-numeric flag.
        if (Integer.parseInt(AppController.getInstance().getAgent().idcard_flag) == 0)
          activity.startActivity(new Intent(HigherAgentActivity.getViewContext(activity), RegisterCitifyFailedActivity.class));
        else
          new CustomDialog(activity, activity.getString(R.string.your_account_not_certification), activity.getString(R.string.to_certification), new HigherAgentCertifyClickListener(this));
      }
    }
  }
}
