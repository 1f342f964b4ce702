/*
 * Enables the password commit button whenever the new-password field passes StringTool.isPassWord,
 * whatever text the callback passes in.
 */
package unnamed;

import android.text.Editable;

import com.evsanix.agent.ui.activity.setting.ModifyPwdActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;
import com.evsanix.agent.utils.StringTool;

public class ModifyPwdNewPwdWatcher extends BaseTextWatcher {
  final ModifyPwdActivity activity;

  public ModifyPwdNewPwdWatcher(ModifyPwdActivity activity) {
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable s) {
    // Unlike the form watcher, this does not look at the old-password field.
    if (StringTool.isPassWord(activity.et_new_pwd.getText().toString())) {
      activity.btn_commit_modify_pwd.setEnabled(true);
    }else{
      activity.btn_commit_modify_pwd.setEnabled(false);
    }
  }
}
