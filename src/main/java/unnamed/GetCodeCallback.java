/*
 * Handles the result of the verification-code request: success posts what=60 to
 * Register1Activity.handler, the value Register1CountdownHandler treats as seconds left, and an
 * error with code -1 opens a dialog that leads to login.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.view.CustomDialog;

import org.json.JSONObject;

class GetCodeCallback extends J_Request.OnDataBack {
  final Register1GetCodeClickListener outer;

  GetCodeCallback(Register1GetCodeClickListener outer) {
    this.outer = outer;
  }

  @Override
  public void onResponse(Object response) {
    outer.activity.handler.sendEmptyMessage(60);
  }

  @Override
  public void onError(JSONObject errorJson) {
    super.onError(errorJson);
    if (errorJson != null) {
      // A missing "code" reads as 0 through optInt, so only an explicit -1 shows the login dialog;
      // super.onError runs first in every case.
      if (errorJson.optInt("code") == -1) {
        new CustomDialog(outer.activity, "该手机号已被注册，可使用该手机号直接登录", "登录", new ExistingAccountLoginClickListener(this));
      }
    }
  }
}
