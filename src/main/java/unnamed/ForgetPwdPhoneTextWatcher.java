/*
 * Stores each phone edit on the reset screen and sets the resend and next buttons from the phone's
 * length and the resend label.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.login.ForgetPwdActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;

public class ForgetPwdPhoneTextWatcher extends BaseTextWatcher {
    final ForgetPwdActivity activity;

    public ForgetPwdPhoneTextWatcher(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ForgetPwdActivity.setPhoneText(activity, editable.toString());
        // Enabling needs exactly 11 characters, which already implies a non-empty text, and an
        // idle resend still labelled get_code; next then also turns on when code and password are
        // set. A 10-character phone falls through.
        if ((editable.toString().length() > 0) && (editable.toString().length() == 11) && (activity.resend.getText().toString().equals(activity.getString(R.string.get_code)))) {
            activity.resend.setEnabled(true);
            if ((!TextUtils.isEmpty(ForgetPwdActivity.getCodeText(activity))) && (!TextUtils.isEmpty(ForgetPwdActivity.getPwdText(activity))))
                activity.next.setEnabled(true);
            return;
        }

        // Both remaining paths turn off resend and next, whether or not a countdown is running.
        if (activity.resend.getText().toString().equals(activity.getString(R.string.get_code))) {
            activity.resend.setEnabled(false);
            activity.next.setEnabled(false);
            return;
        }

        activity.next.setEnabled(false);
        activity.resend.setEnabled(false);
    }
}
