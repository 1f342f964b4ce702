/*
 * Keeps the step-two button enabled only while the watched text field holds at least one
 * character.
 */
package unnamed;

import android.text.Editable;

import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity2;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class ModifyPhoneActivity2InputWatcher extends BaseTextWatcher {
  final ModifyPhoneActivity2 activity;

  public ModifyPhoneActivity2InputWatcher(ModifyPhoneActivity2 activity) {
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable s) {
    // Any content counts, including spaces; emptying the field, e.g. deleting the last digit,
    // disables the button again.
    if (s.toString().length() > 0) {
      activity.btn_modify_phone_step2.setEnabled(true);
    }else{
      activity.btn_modify_phone_step2.setEnabled(false);
    }
  }
}
