/*
 * Recomputes the commit button from both password fields on every change and ignores the edited
 * text passed in, so one instance can watch either field.
 */
package unnamed;

import android.text.Editable;

import com.evsanix.agent.ui.activity.setting.ModifyPwdActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;
import com.evsanix.agent.utils.StringTool;

public class ModifyPwdFormWatcher extends BaseTextWatcher {
  final ModifyPwdActivity activity;

  public ModifyPwdFormWatcher(ModifyPwdActivity activity) {
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable s) {
    // The button is enabled only when the old password is non-empty and the new one passes
    // StringTool.isPassWord; every other case disables it.
    if (activity.et_old_pwd.getText().toString().length() > 0) {
      if (StringTool.isPassWord(activity.et_new_pwd.getText().toString())) {
        activity.btn_commit_modify_pwd.setEnabled(true);
      }else{
        activity.btn_commit_modify_pwd.setEnabled(false);
      }
    }else{
      activity.btn_commit_modify_pwd.setEnabled(false);
    }
  }
}
