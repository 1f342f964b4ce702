/*
 * Delayed splash step: opens StartActivity using the context from SplashActivity.getSplashContext,
 * then finishes the splash screen so back does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.ui.activity.SplashActivity;
import com.evsanix.agent.ui.activity.StartActivity;

public class SplashDelayRunnable implements Runnable {
    final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(SplashActivity.getSplashContext(activity), StartActivity.class));
        activity.finish();
    }
}
