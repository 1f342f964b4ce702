/*
 * Checks the first run of the app: the launcher activity named in the manifest, the splash delay,
 * the guide screen with its pages and indicator dots, and the guide's login and register buttons.
 * Time is advanced by hand on Robolectric's paused main looper. Each started screen is read from
 * the application shadow, which removes it from the queue.
 */
package com.evsanix.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.evsanix.agent.ui.activity.StartActivity;
import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.activity.register.Register1Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start job on a fresh install, through AppController and the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only screens started
     * after the previous call.
     */
    private static Intent next(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void splashLeadsToTheGuideWhoseButtonsOpenLoginAndRegister() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppController);
        // The launch intent is looked up through the package manager, so the test follows whatever
        // activity the manifest marks as launcher instead of naming it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> splash = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(splash, launch).setup();

        // 1400 ms with no screen started and then 200 ms more with one started places the splash
        // delay after 1.4 s and no later than 1.6 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull("the splash waits 1.5 s", next(app));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent guide = next(app);
        assertEquals(StartActivity.class.getName(), guide.getComponent().getClassName());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, guide).setup().get();
        ViewPager pages = start.findViewById(R.id.vp_start);
        // The page count and the number of indicator dots must agree; both are expected to be 5.
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals(5, ((LinearLayout) start.findViewById(R.id.ll_point)).getChildCount());

        start.findViewById(R.id.start_login).performClick();
        assertEquals(LoginActivity.class.getName(), next(app).getComponent().getClassName());
        // Without this idle, the second tap would fall inside the debounce window of the first and
        // be dropped.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next tap through once the looper ran
        start.findViewById(R.id.start_register).performClick();
        assertEquals(Register1Activity.class.getName(), next(app).getComponent().getClassName());
    }
}
