/*
 * Handles the support FragmentActivity's internal messages. A message with what 1 completes a
 * deferred stop only if the activity is still stopped. What 2 resumes fragments and runs pending
 * fragment actions. Any other code goes to the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

public class FragmentActivityHandler extends Handler {

    final FragmentActivity activity;

    public FragmentActivityHandler(final FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The activity may have restarted between posting and delivery; in that case the
                // stop is skipped.
                if (activity.mStopped) {
                    activity.doReallyStop(false);
                    return;
                }
                return;
            case 2:
                activity.onResumeFragments();
                activity.mFragments.execPendingActions();
                return;
            default:
                super.handleMessage(msg);
        }
    }
}
