/*
 * Tests manual login and the splash screen's automatic login, both against LocalServer replies
 * built by answerLogin. A successful login stores the agent from the reply's record and saves the
 * username and the AES-encrypted password. The shop_id in the record then decides whether the main
 * screen or the city picker opens. Refusals are checked in two places: a local check that sends
 * nothing, and a server refusal whose msg appears as a dialog title. On the splash screen, a
 * refusal leads to the guide screen instead.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.SplashActivity;
import com.evsanix.agent.ui.activity.StartActivity;
import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.utils.AES;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login with account and password, and the splash's auto-login with the saved agent. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends Me {
    /**
     * Types the account and a fixed password, then clicks Next directly. Because the looper is not
     * idled here, callers wait for the result with started or waitFor.
     */
    private LoginActivity login(String account) {
        LoginActivity login = start(LoginActivity.class);
        type(root(login), R.id.et_activity_login_username, account);
        type(root(login), R.id.et_activity_login_password, "secret88");
        login.findViewById(R.id.next).performClick();
        return login;
    }

    /**
     * The code field decides success. msg is shown only on refusal, and the record supplies emp_id
     * 7, level and the shop_id used for routing.
     */
    private void answerLogin(int code, String shopId) {
        server.answer("login.php", "{\"code\":" + code + ",\"msg\":\"密码错误\",\"token\":\"tk\",\"record\":{\"emp_id\":\"7\",\"level\":\"1\",\"shop_id\":\"" + shopId + "\"}}");
    }

    @Test
    public void loginSavesTheAgentAndOpensMain() throws Exception {
        answerLogin(1, "12");
        login("agent007");
        started(MainActivity.class);
        Map<String, String> sent = sent("login.php");
        assertEquals("agent007", sent.get("username"));
        // The password is sent AES-encrypted, so decrypting it gives the typed text back.
        assertEquals("secret88", AES.Decrypt(sent.get("password")));
        Agent agent = current();
        assertEquals("7", agent.emp_id);
        assertEquals("tk", agent.token);
        // The username is saved in the app's preferences, and the password is saved in encrypted
        // form.
        assertEquals("agent007", Agent.get_username(RuntimeEnvironment.getApplication()));
        assertEquals("secret88", AES.Decrypt(Agent.get_password()));
    }

    @Test
    public void loginWithoutShopOpensTheCityPicker() throws Exception {
        // Both an empty shop and "0" mean the agent has no shop. Each pass replaces the reply and
        // logs in again.
        for (String shop : new String[]{"", "0"}) {
            answerLogin(1, shop);
            login("agent007");
            android.content.Intent next = started(HigherAgentCityActivity.class);
            assertEquals("logn", next.getStringExtra("jump"));
        }
    }

    @Test
    public void badAccountOrRefusedLoginStaysOnTheScreen() throws Exception {
        // The account "ab" fails the local check, so only a toast appears and nothing reaches the
        // server.
        login("ab");
        assertEquals("账号或密码错误,请重新填写!", toast());
        assertTrue(server.requests("login.php").isEmpty());

        answerLogin(0, "12");
        login("agent007");
        // On a refusal, the reply's msg becomes the dialog title, and no screen is started.
        waitFor(() -> "密码错误".equals(dialogText(R.id.title)));
        assertEquals("密码错误", dialogText(R.id.title));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Sets the current agent and saves credentials, then runs the splash through setup, which
     * starts the automatic login.
     */
    private void splashWithSavedAgent() {
        Agent agent = agent();
        Agent.save_username(RuntimeEnvironment.getApplication(), "agent007");
        Agent.save_password(AES.Encrypt("secret88"));
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    @Test
    public void splashLogsInAgainWithTheSavedAgent() throws Exception {
        answerLogin(1, "12");
        splashWithSavedAgent();
        // The splash logs in asynchronously, so the test waits for the request before reading it.
        waitFor(() -> !server.requests("login.php").isEmpty());
        Map<String, String> sent = sent("login.php");
        assertEquals("agent007", sent.get("username"));
        assertEquals("secret88", AES.Decrypt(sent.get("password")));
        started(MainActivity.class);
    }

    @Test
    public void splashWhoseLoginFailsGoesToTheGuide() throws Exception {
        // A refused automatic login leads to the StartActivity guide.
        answerLogin(0, "12");
        splashWithSavedAgent();
        waitFor(() -> !server.requests("login.php").isEmpty());
        started(StartActivity.class);
    }
}
