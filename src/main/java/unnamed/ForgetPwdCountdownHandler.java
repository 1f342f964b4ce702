/*
 * Drives the resend countdown: each message's what is the seconds left, and every nonzero value
 * locks the button, shows the seconds and posts what minus one a second later, until zero restores
 * the get_code label.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.login.ForgetPwdActivity;

public class ForgetPwdCountdownHandler extends Handler {
    final ForgetPwdActivity activity;

    public ForgetPwdCountdownHandler(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    // message.what holds the seconds left before the code may be sent again
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // At zero the button is enabled only if the phone text, trimmed, is non-empty,
                // starts with 1 and has exactly 11 characters, e.g. a 1 followed by ten digits
                // passes and a 10-character number fails.
                if ((!TextUtils.isEmpty(activity.et_activity_register1_ph.getText().toString().trim())) && (activity.et_activity_register1_ph.getText().toString().startsWith("1")) && (activity.et_activity_register1_ph.getText().toString().length() == 11)) {
                    activity.resend.setEnabled(true);
                } else {
                    activity.resend.setEnabled(false);
                }
                activity.resend.setClickable(true);
                activity.resend.setText(activity.getString(R.string.get_code));
                break;
            default:
                activity.resend.setClickable(false);
                activity.resend.setText(activity.getString(R.string.x_second_send_again, message.what));
                // The next tick goes through activity.handler; starting from 60, ticks 59 down to
                // 0 follow one second apart, so the lock lasts about a minute.
                activity.handler.sendEmptyMessageDelayed(message.what - 1, 1000L);
                break;
        }
    }
}
