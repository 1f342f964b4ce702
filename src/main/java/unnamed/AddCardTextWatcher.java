/*
 * Enables the next button only while the watched field holds at least one character. The check
 * runs after every edit, so emptying the field disables the button again.
 */
package unnamed;

import android.text.Editable;

import com.evsanix.agent.ui.activity.profile.AddCardActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class AddCardTextWatcher extends BaseTextWatcher {
    final AddCardActivity activity;

    public AddCardTextWatcher(final AddCardActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable text) {
        if (text.toString().length() > 0) {
            activity.next.setEnabled(true);
        } else {
            activity.next.setEnabled(false);
        }
    }
}
