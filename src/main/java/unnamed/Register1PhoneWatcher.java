/*
 * Saves each phone edit and updates the resend and next buttons; resend is offered only for
 * exactly 11 characters, while the label shows the idle "获取验证码" text and the box is checked.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.evsanix.agent.ui.activity.register.Register1Activity;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class Register1PhoneWatcher extends BaseTextWatcher {
  final Register1Activity activity;

  public Register1PhoneWatcher(Register1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    Register1Activity.setPhone(activity, editable.toString());
    if (editable.toString().length() > 0 && editable.toString().length() == 11 && activity.resend.getText().toString().equals("获取验证码") && activity.cb.isChecked()) {
      activity.resend.setEnabled(true);
      // Next is only switched on here, when code token, legal-check text and password are also
      // non-empty; otherwise it keeps its current state.
      if (!TextUtils.isEmpty(Register1Activity.getCodeToken(activity)) && !TextUtils.isEmpty(Register1Activity.getLegalCheckText(activity)) && !TextUtils.isEmpty(Register1Activity.getSavedPassword(activity))) {
        activity.next.setEnabled(true);
      }
    } else if (activity.resend.getText().toString().equals("获取验证码")) {
      activity.resend.setEnabled(false);
      activity.next.setEnabled(false);
    } else {
      activity.next.setEnabled(false);
      activity.resend.setEnabled(false);
    }
  }
}
