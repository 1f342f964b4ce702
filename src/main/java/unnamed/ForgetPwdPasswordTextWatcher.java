/*
 * Stores each edit of the new password on the reset screen and enables next only when the
 * password, phone and code texts are all non-empty; any empty one disables it.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.evsanix.agent.ui.activity.login.ForgetPwdActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class ForgetPwdPasswordTextWatcher extends BaseTextWatcher {
    final ForgetPwdActivity activity;

    public ForgetPwdPasswordTextWatcher(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ForgetPwdActivity.setPwdText(activity, editable.toString());
        // Phone and code are read from the values the other watchers stored, not from the fields.
        if ((editable.toString().length() > 0) && (!TextUtils.isEmpty(ForgetPwdActivity.getPhoneText(activity))) && (!TextUtils.isEmpty(ForgetPwdActivity.getCodeText(activity)))) {
            activity.next.setEnabled(true);
            return;
        }
        activity.next.setEnabled(false);
    }
}
