/*
 * Rechecks the registration form each time the agreement box toggles, and enables next only when
 * all four inputs are non-empty and the box is checked.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.evsanix.agent.ui.activity.register.Register1Activity;

public class Register1AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
  final Register1Activity activity;

  public Register1AgreeCheckListener(Register1Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The password is read live from its field, while phone, code token and legal-check text come
    // from the values the text watchers saved; cb.isChecked() matches isChecked here.
    if (!TextUtils.isEmpty(activity.password.getText().toString()) && !TextUtils.isEmpty(Register1Activity.getPhone(activity)) && !TextUtils.isEmpty(Register1Activity.getCodeToken(activity)) && !TextUtils.isEmpty(Register1Activity.getLegalCheckText(activity)) && activity.cb.isChecked()) {
      activity.next.setEnabled(true);
    } else {
      activity.next.setEnabled(false);
    }
  }
}
