/*
 * Posted by the login callback when the agent has no shop: opens HigherAgentCityActivity with
 * extra "jump" set to "logn", then finishes the splash activity so back does not return there.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.ui.activity.SplashActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;

class JumpToCityRunnable implements Runnable {
    final LoginResponseCallback callback;
    JumpToCityRunnable(LoginResponseCallback callback) {
        this.callback = callback;
    }
    public void run() {
        callback.activity.startActivity(new Intent(SplashActivity.getSplashContextCopy(callback.activity), HigherAgentCityActivity.class)
                .putExtra("jump", "logn"));
        callback.activity.finish();
    }
}
