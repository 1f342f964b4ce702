package unnamed;

import android.text.Editable;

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
    // Stored so the other watchers can test it.
    Register1Activity.setSavedPassword(activity, editable.toString());
    // Here next follows only the password rule, overriding whatever the other watchers last set.
    if (StringTool.isPassWord(Register1Activity.getSavedPassword(activity))) {
      activity.next.setEnabled(true);
    } else {
      activity.next.setEnabled(false);
    }
  }
}
