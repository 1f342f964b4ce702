/*
 * Drives the resend button's countdown. Each message's what is the number of seconds left, and
 * each tick queues the next one a second later with one less, until zero makes the button
 * clickable again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.profile.AddCardActivity;

public class AddCardCountdownHandler extends Handler {
    final AddCardActivity activity;

    public AddCardCountdownHandler(final AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // Example: a message with what 60 shows 60 seconds and queues 59 after 1000 ms, so the
        // chain reaches 0 about 60 seconds later.
        switch (msg.what) {
            case 0:
                activity.resend.setClickable(true);
                activity.resend.setText(activity.getString(R.string.send_again));
                break;
            default:
                activity.resend.setClickable(false);
                activity.resend.setText(activity.getString(R.string.x_second_send_again, msg.what));
                // The next tick goes through the activity's countdownHandler field rather than
                // through this.
                activity.countdownHandler.sendEmptyMessageDelayed(msg.what - 1, 1000);

                break;
        }
    }
}
