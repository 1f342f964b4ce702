package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evsanix.agent.AppController;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.data.entity.Agent;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Base of the Me, login and settings tests: the local server and small helpers. */
abstract class Me {
    LocalServer server;

    @Before
    public void serve() throws Exception {
        server = new LocalServer();
    }

    @After
    public void settle() throws Exception {
        server.close();
    }

    /** A logged-in agent with a shop, as LoginDataCallback leaves it. */
    static Agent agent() {
        Agent agent = new Agent();
        agent.emp_id = "7";
        agent.token = "tk";
        agent.shop_id = "12";
        agent.emp_city = "110100";
        agent.level = "1";
        agent.is_agree_contract = "1";
        AppController.getInstance().setAgent(agent);
        return agent;
    }

    /** Starts screen (with intent, if given) through create, start, resume and visible. */
    static <T extends Activity> T start(Class<T> screen, Intent... intent) {
        return (intent.length == 0 ? Robolectric.buildActivity(screen) : Robolectric.buildActivity(screen, intent[0])).setup().get();
    }

    static View root(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(root(a), id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The form fields of request i (default the first) whose URL holds part. */
    Map<String, String> sent(String part, int... i) {
        return server.requests(part).get(i.length == 0 ? 0 : i[0]).params;
    }

    /** The agent the app holds now. */
    static Agent current() {
        return AppController.getInstance().getAgent();
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue("waited 10 s", LocalServer.await(done));
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps a view, then lets the main looper run so that the next tap passes ButterKnife's debounce. */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next started activity, the clock running on, and returns it (null after 10 s). */
    static Intent next() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits for the next started activity, checks that it is screen, and returns its intent. */
    static Intent started(Class<?> screen) throws InterruptedException {
        Intent intent = next();
        assertEquals(screen.getName(), name(intent));
        return intent;
    }

    static String name(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Taps the OK button of the latest dialog. */
    static void dialogOk() {
        ShadowDialog.getLatestDialog().findViewById(com.evsanix.agent.R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of view id in the latest dialog. */
    static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView view = d == null ? null : (TextView) d.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
