package com.evsanix.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.SplashActivity;
import com.evsanix.agent.ui.activity.login.LoginActivity;

import java.time.Duration;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.AgentServer;

/**
 * Base of the tests that run a job as a user does: from the app's start, against the replacement
 * server (stubs/server), each screen that the app starts being started in turn.
 */
public abstract class Journey {
    protected AgentServer server;

    @Before
    public void serve() throws Exception {
        server = AgentServer.start();
    }

    @After
    public void settle() throws Exception {
        LocalServer.drain();
        server.close();
    }

    /** Starts the app at its launcher screen and returns the screen that the splash opens. */
    protected Activity launch() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return follow();
    }

    /** From the app's start: guide, login with account and password, the main screen. */
    protected MainActivity logIn(String account, String password) throws InterruptedException {
        submit(loginScreen(), account, password);
        return follow(MainActivity.class);
    }

    /** From the app's start: the guide, then its login button's screen. */
    protected LoginActivity loginScreen() throws InterruptedException {
        tap(launch(), R.id.start_login);
        return follow(LoginActivity.class);
    }

    /** Types account and password into the login screen and taps its button. */
    protected static void submit(LoginActivity login, String account, String password) {
        type(login, R.id.et_activity_login_username, account);
        type(login, R.id.et_activity_login_password, password);
        tap(login, R.id.next);
    }

    /** Waits for the next screen that the app starts, checks that it is screen, and starts it. */
    protected <T extends Activity> T follow(Class<T> screen) throws InterruptedException {
        Activity next = follow();
        assertEquals(screen, next.getClass());
        return screen.cast(next);
    }

    /** Waits for the next screen that the app starts, the clock running on, and starts it. */
    protected Activity follow() throws InterruptedException {
        Intent intent = nextIntent();
        assertNotNull("no screen was started", intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(cls, intent).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The agent comes back to a screen from the one above it. */
    protected static void back(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /** The intent of the next screen that the app starts, waiting for it up to 10 s; null if none. */
    protected static Intent nextIntent() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return shadowOf(app).getNextStartedActivity();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a view and lets the main looper run. */
    protected static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
