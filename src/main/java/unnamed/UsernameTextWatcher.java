package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.widget.Toast;

import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;
import com.evsanix.agent.utils.StringTool;

/**
 * Runs after every username edit. It keeps LoginActivity's stored text and the next button in step
 * with the fields.
 */
public class UsernameTextWatcher extends BaseTextWatcher {
    final LoginActivity binder;

    public UsernameTextWatcher(LoginActivity binder) {
        this.binder = binder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LoginActivity.setUsernameText(binder, editable.toString());
        if (binder.hasIllegalChar(LoginActivity.getUsernameText(binder))) {
            Toast.makeText(binder.getApplicationContext(), "您不能输入特殊字符", Toast.LENGTH_SHORT).show();
            // restore the last accepted text and move the cursor to its end
            // setText here fires this watcher again with the restored text.
            binder.username.setText(LoginActivity.getLastUsernameText(binder));
            CharSequence info = binder.username.getText();
            // The cursor can only be placed on a Spannable; other text types keep the position
            // setText left.
            if (info instanceof Spannable) {
                Spannable s1 = (Spannable) info;
                Selection.setSelection(s1, info.length());
            }
        }
        else {
            // Same password check as PasswordTextWatcher, so editing either field refreshes the
            // button.
            if (StringTool.isPassWord((binder.password.getText().toString())))
                binder.next.setEnabled(true);
            else
                binder.next.setEnabled(false);

            LoginActivity.setLastUsernameText(binder,LoginActivity.getUsernameText(binder));
        }
    }
}
