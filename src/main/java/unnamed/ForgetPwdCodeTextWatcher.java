/*
 * Keeps the resend and next buttons of the password reset screen in step with the code field: each
 * edit stores the text on the activity, then sets both buttons from the stored phone, code and
 * password texts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.login.ForgetPwdActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class ForgetPwdCodeTextWatcher extends BaseTextWatcher {
    final ForgetPwdActivity activity;

    public ForgetPwdCodeTextWatcher(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ForgetPwdActivity.setCodeText(activity, editable.toString());
        // A non-empty code with a phone enables resend, and next too once the password is set;
        // without a phone neither button changes.
        if (editable.toString().length() > 0) {
            if (!TextUtils.isEmpty(ForgetPwdActivity.getPhoneText(activity))) {
                activity.resend.setEnabled(true);
                if (!TextUtils.isEmpty(ForgetPwdActivity.getPwdText(activity)))
                    activity.next.setEnabled(true);
            }
        } else {
            // On an empty code, resend stays enabled only while its label still reads get_code,
            // meaning no countdown is running; next is turned off either way.
            if (!TextUtils.isEmpty(ForgetPwdActivity.getPhoneText(activity))
                    && activity.resend.getText().toString().equals(activity.getString(R.string.get_code))) {
                activity.resend.setEnabled(true);
            } else {
                activity.resend.setEnabled(false);
            }
            activity.next.setEnabled(false);
        }
    }
}
