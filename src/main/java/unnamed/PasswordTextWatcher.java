package unnamed;

import android.text.Editable;

import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;
import com.evsanix.agent.utils.StringTool;

public class PasswordTextWatcher extends BaseTextWatcher {
    final LoginActivity binder;

    public PasswordTextWatcher(LoginActivity binder) {
        this.binder = binder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the password decides whether next is enabled; username edits rerun this same check.
        if (StringTool.isPassWord((binder.password.getText().toString())))
            binder.next.setEnabled(true);
        else
            binder.next.setEnabled(false);
    }
}
