/*
 * Enables the commit button only while the watched field is non-empty. It mirrors the step-two
 * watcher but drives the third screen's button.
 */
package unnamed;

import android.text.Editable;

import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity3;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class ModifyPhoneActivity3InputWatcher extends BaseTextWatcher {
  final ModifyPhoneActivity3 activity;

  public ModifyPhoneActivity3InputWatcher(ModifyPhoneActivity3 activity) {
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable s) {
    if (s.toString().length() > 0) {
      activity.btn_commit.setEnabled(true);
    }else{
      activity.btn_commit.setEnabled(false);
    }
  }
}
