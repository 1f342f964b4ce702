/*
 * After a successful password change, shows a confirmation toast, stores the new password through
 * Agent.save_password after AES.Encrypt, and closes the screen.
 */
package unnamed;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.setting.ModifyPwdActivity;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.ToastUtil;

public class ModifyPwdSaveCallback extends J_Request.OnDataBack {
  final ModifyPwdActivity activity;
  /**
   * The new password as captured when the request was made; it is encrypted only when it is saved.
   */
  final String password;

  public ModifyPwdSaveCallback(ModifyPwdActivity activity, String password) {
    this.activity = activity;
    this.password = password;
  }

  @Override public void onResponse(Object o) {
    ToastUtil.showShortToast(activity.getString(R.string.pwd_modify_successful));
    AppController.getInstance().getAgent();
    Agent.save_password(AES.Encrypt(password));
    activity.finish();
  }
}
