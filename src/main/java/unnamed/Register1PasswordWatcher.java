/*
 * Saves each password edit into the activity's saved-password slot and then recomputes whether
 * next is enabled.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.evsanix.agent.ui.activity.register.Register1Activity;
import com.evsanix.agent.ui.base.BaseTextWatcher;
import com.evsanix.agent.utils.StringTool;

public class Register1PasswordWatcher extends BaseTextWatcher {
  final Register1Activity activity;

  public Register1PasswordWatcher(Register1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Storing comes before the check because the condition reads the password back through
    // getSavedPassword, and the other watchers read the same slot for their own next checks.
    Register1Activity.setSavedPassword(activity, editable.toString());
    // next needs the password rule, the other fields non-empty and the box checked, as in the other watchers.
    if (StringTool.isPassWord(Register1Activity.getSavedPassword(activity)) && !TextUtils.isEmpty(Register1Activity.getPhone(activity)) && !TextUtils.isEmpty(Register1Activity.getCodeToken(activity)) && !TextUtils.isEmpty(Register1Activity.getLegalCheckText(activity)) && activity.cb.isChecked()) {
      activity.next.setEnabled(true);
    } else {
      activity.next.setEnabled(false);
    }
  }
}
