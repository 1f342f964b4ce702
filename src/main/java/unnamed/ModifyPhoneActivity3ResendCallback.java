/*
 * After a successful resend request, sends the activity's handler a message whose what is 60, the
 * number of seconds the countdown starts from.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity3;

public class ModifyPhoneActivity3ResendCallback extends J_Request.OnDataBack {
  final ModifyPhoneActivity3 activity;

  public ModifyPhoneActivity3ResendCallback(ModifyPhoneActivity3 activity) {
    this.activity = activity;
  }

  @Override public void onResponse(Object o) {
    activity.handler.sendEmptyMessage(60);
  }
}
