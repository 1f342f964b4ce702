/*
 * Keeps the next button in step with the password field, enabling it only while the password text
 * passes StringTool.isPassWord.
 */
package unnamed;

import android.text.Editable;

import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;
import com.evsanix.agent.utils.StringTool;

public class PasswordTextWatcher extends BaseTextWatcher {
    final LoginActivity activity;

    public PasswordTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the password field directly rather than the editable argument, the same check the
        // username watcher makes.
        if (StringTool.isPassWord(activity.password.getText().toString()))
            activity.next.setEnabled(true);
        else
            activity.next.setEnabled(false);
    }
}
