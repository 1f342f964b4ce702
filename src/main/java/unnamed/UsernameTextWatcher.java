/*
 * Validates the username field after every edit. Text with a character flagged by hasIllegalChar
 * is rejected with a toast, and the field reverts to the last accepted value with the cursor at
 * its end. Accepted text becomes the new last value, and the next button is re-evaluated against
 * the password field.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.widget.Toast;

import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;
import com.evsanix.agent.utils.StringTool;

public class UsernameTextWatcher extends BaseTextWatcher {
    final LoginActivity activity;

    public UsernameTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Stores the raw edit first, so the illegal-character check reads the current value.
        LoginActivity.setUsernameText(activity, editable.toString());
        if (activity.hasIllegalChar(LoginActivity.getUsernameText(activity))) {
            Toast.makeText(activity.getApplicationContext(), "您不能输入特殊字符", Toast.LENGTH_SHORT).show();
            // restore the last accepted text and move the cursor to its end
            // setText here fires this watcher again with the restored text.
            activity.username.setText(LoginActivity.getLastUsernameText(activity));
            CharSequence text = activity.username.getText();
            if (text instanceof Spannable) {
                Spannable spannable = (Spannable) text;
                Selection.setSelection(spannable, text.length());
            }
        }
        else {
            if (StringTool.isPassWord(activity.password.getText().toString()))
                activity.next.setEnabled(true);
            else
                activity.next.setEnabled(false);

            // Only accepted text is remembered, so a rejected edit reverts to it.
            LoginActivity.setLastUsernameText(activity,LoginActivity.getUsernameText(activity));
        }
    }
}
