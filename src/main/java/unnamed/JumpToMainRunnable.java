/*
 * Posted by the login callback when the agent has a shop: opens MainActivity through the splash
 * activity's ActivityNoAnim, then finishes the splash screen.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.SplashActivity;

class JumpToMainRunnable implements Runnable {
    final LoginResponseCallback callback;
    JumpToMainRunnable(LoginResponseCallback callback) {
        this.callback = callback;
    }
    public void run() {
        callback.activity.ActivityNoAnim(new Intent(SplashActivity.getSplashContextAlt(callback.activity), MainActivity.class));
        callback.activity.finish();
    }
}
