/*
 * Saves each verification-code edit and updates the resend and next buttons from it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.evsanix.agent.ui.activity.register.Register1Activity;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class Register1ValidateWatcher extends BaseTextWatcher {
  final Register1Activity activity;

  public Register1ValidateWatcher(Register1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    Register1Activity.setCodeToken(activity, editable.toString());
    if (editable.toString().length() > 0) {
      // With a code entered, resend is re-enabled when a phone is saved and no countdown label is
      // showing.
      if (!TextUtils.isEmpty(Register1Activity.getPhone(activity)) && activity.resend.getText().toString().equals("获取验证码")) {
        activity.resend.setEnabled(true);
        if (!TextUtils.isEmpty(Register1Activity.getLegalCheckText(activity)) && !TextUtils.isEmpty(Register1Activity.getSavedPassword(activity)) && !TextUtils.isEmpty(Register1Activity.getPhone(activity)) && activity.cb.isChecked()) {
          activity.next.setEnabled(true);
        }
      }
      // This repeats the inner check without the label condition, so next turns on whenever phone,
      // legal-check text and password are non-empty and the box is checked, even during a
      // countdown; this branch never turns next off.
      if (!TextUtils.isEmpty(Register1Activity.getPhone(activity)) && !TextUtils.isEmpty(Register1Activity.getLegalCheckText(activity)) && !TextUtils.isEmpty(Register1Activity.getSavedPassword(activity)) && activity.cb.isChecked()) {
        activity.next.setEnabled(true);
      }
    } else {
      // An empty code always disables next, while resend still follows the saved phone and the
      // idle label.
      if (!TextUtils.isEmpty(Register1Activity.getPhone(activity)) && activity.resend.getText().toString().equals("获取验证码")) {
        activity.resend.setEnabled(true);
      } else {
        activity.resend.setEnabled(false);
      }
      activity.next.setEnabled(false);
    }
  }
}
