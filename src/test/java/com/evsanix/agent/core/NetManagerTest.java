/*
 * Runs real request classes against a LocalServer that records each request's params and replies
 * with answers registered under a text fragment, such as a script name or a parameter. The tests
 * check how J_NetManager builds and signs the post, and how a reply becomes onResponse or onError.
 * They also check which dialogs a screen shows, how credentials and the current agent persist, and
 * that a saved crash log is uploaded and then removed. Result collects the callbacks. A new server
 * is made before each test and closed after it, and most checks wait for the asynchronous
 * callbacks with LocalServer.await.
 */
package com.evsanix.agent.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.evsanix.agent.AppController;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.activity.ComplaintActivity;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.Contactus;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.request.ContactUsRequest;
import com.evsanix.agent.network.request.LoginRequest;
import com.evsanix.agent.utils.MD5;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.utils.exception.CommitLogUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J_NetManager's request rules (params, signature, judging the answer), stored credentials and the crash log sent at start. */
@RunWith(RobolectricTestRunner.class)
public class NetManagerTest {

    /** Keeps what J_NetManager hands back. */
    static class Result extends J_Request.OnDataBack {
        Object response;
        JSONObject error;
        /**
         * Counts onError calls separately from error, because in the empty, HTML and offline cases
         * onError is called with null.
         */
        int errors;

        @Override
        public void onResponse(Object o) {
            response = o;
        }

        @Override
        public void onError(JSONObject json) {
            error = json;
            errors++;
        }
    }

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Only id and token are set, which is enough for the uid and token params checked below.
     */
    private static Agent agent(String empId, String token) {
        Agent agent = new Agent();
        agent.emp_id = empId;
        agent.token = token;
        return agent;
    }

    /** The signature as J_NetManager.addSignParams makes it from the sent fields it signed. */
    private static String expectedSignature(Map<String, String> sent, Iterable<String> unsigned) throws Exception {
        List<String> keys = new ArrayList<>(sent.keySet());
        // Per this model, these keys are never signed; the common params, and for login the c_
        // fields, are removed through unsigned.
        keys.removeAll(Arrays.asList("timestamp", "nonce", "signature", "action", "p", "city", "json_str", "mybug", "app_name"));
        for (String key : unsigned) keys.remove(key);
        // Values are joined in sorted key order with no separator, after URL-decoding, so a sent
        // li%20lei is signed as "li lei".
        Collections.sort(keys);
        StringBuilder values = new StringBuilder();
        for (String key : keys) values.append(URLDecoder.decode(sent.get(key), "UTF-8"));
        // Two rounds of MD5: first over the fixed salt plus timestamp and nonce, then over that
        // hash followed by the joined values.
        String base = MD5.md5("SIGNATURE_SALT_PLACEHOLDER" + sent.get("timestamp") + sent.get("nonce"));
        return MD5.md5(base + values);
    }

    @Test
    public void codeOneGivesTheParsedValueAndThePostCarriesSignedOwnCommonAndUserParams() throws Exception {
        // The current agent supplies the uid and token found in the post below.
        AppController.getInstance().setAgent(agent("77", "tok9"));
        server.answer("contactus.php", "{\"code\":1,\"data\":{\"service_hotline_phone\":\"400-1\",\"weixin_number\":\"wx\"}}");
        Result result = new Result();
        new ContactUsRequest(result, true, false, null).execute();
        // The await result is asserted, so the test fails here if no response arrives.
        assertTrue(LocalServer.await(() -> result.response != null));
        assertEquals("400-1", ((Contactus) result.response).service_hotline_phone);
        assertEquals(0, result.errors);

        Map<String, String> sent = server.requests("contactus.php").get(0).params;
        assertEquals("77", sent.get("uid"));
        assertEquals("tok9", sent.get("token"));
        Map<String, String> common = J_NetManager.getInstance().getCommonParams();
        for (String key : new String[]{"device_type", "ver", "channel", "device_id", "gmt"}) {
            // Each common param must be sent unchanged; the key is the assert message, so a
            // failure names the field.
            assertEquals(key, common.get(key), sent.get(key));
        }
        assertEquals("1", sent.get("device_type"));
        assertEquals(10, sent.get("nonce").length());
        // The common params are left out of the signature even though they are sent.
        assertEquals(expectedSignature(sent, common.keySet()), sent.get("signature"));

        // the login request signs its own fields too, and gets the device fields of login.php
        new LoginRequest(new Result(), false, false, null).execute("li%20lei", "pw");
        // LoginRequest is built with needUid off, so no uid is expected even though an agent is
        // set.
        assertTrue(LocalServer.await(() -> !server.requests("login.php").isEmpty()));
        Map<String, String> login = server.requests("login.php").get(0).params;
        // The username arrives still URL-encoded, while the signature is computed over its decoded
        // form.
        assertEquals("li%20lei", login.get("username"));
        assertNull("no uid without needUid", login.get("uid"));
        assertTrue(login.containsKey("c_phonetype") && login.containsKey("c_screenwidth"));
        List<String> unsigned = new ArrayList<>(common.keySet());
        // Login's extra device fields all start with c_ and, like the common params, are not
        // signed.
        for (String key : login.keySet()) if (key.startsWith("c_")) unsigned.add(key);
        assertEquals(expectedSignature(login, unsigned), login.get("signature"));
    }

    @Test
    public void emptyOrHtmlBodiesAndNoNetworkGiveNull() throws Exception {
        // The two logins are told apart by their username param, so each gets its own reply.
        server.answer("username=b", "");
        server.answer("username=c", "<html>bad gateway</html>");
        Result empty = new Result();
        Result html = new Result();
        new LoginRequest(empty, false, false, null).execute("b", "x");
        new LoginRequest(html, false, false, null).execute("c", "x");
        // Both bodies end in onError with a null JSON object and no response.
        assertTrue(LocalServer.await(() -> empty.errors + html.errors == 2));
        assertNull(empty.error);
        assertNull(html.error);
        assertNull(empty.response);
        assertNull(html.response);

        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the request fails at once, which is why errors is checked without
        // await.
        shadowOf(cm).setActiveNetworkInfo(null);
        Result offline = new Result();
        new LoginRequest(offline, false, false, null).execute("d", "x");
        assertEquals(1, offline.errors);
        assertNull(offline.error);
        // A short pause gives any stray request time to arrive before counting; only the two
        // earlier logins may be recorded.
        Thread.sleep(300);
        assertEquals("nothing sent offline", 2, server.requests("login.php").size());
    }

    @Test
    public void aScreenShowsLoadingWhileWaitingAndTheServersMessageForAnotherCode() throws Exception {
        ActivityController<ComplaintActivity> controller = Robolectric.buildActivity(ComplaintActivity.class).setup();
        ComplaintActivity screen = controller.get();
        server.answer("login.php", "{\"code\":-2,\"msg\":\"账号已停用\"}");
        Result result = new Result();
        // With a screen passed in, a loading dialog shows while the call is pending.
        new LoginRequest(result, false, true, screen).execute("a", "x");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(LocalServer.await(() -> result.errors == 1));
        // A code other than 1 reaches onError with the parsed reply, closes the loading dialog and
        // shows the server's msg as the title of a new dialog.
        assertEquals(-2, result.error.optInt("code"));
        assertFalse(loading.isShowing());
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(message.isShowing());
        assertEquals("账号已停用", ((TextView) message.findViewById(R.id.title)).getText().toString());
        controller.pause().stop().destroy(); // leaves EventBus to the next tests
    }

    @Test
    public void storedCredentialsAndAgentComeBackFromAFreshRead() {
        AppController app = AppController.getInstance();
        Agent.save_username(app, "agent007");
        Agent.save_password("密码pw1");
        assertEquals("agent007", Agent.get_username(app));
        assertEquals("密码pw1", Agent.get_password());
        // The raw preference under "password" plus BASE_URL differs from the plain text, yet
        // get_password gives the original back.
        assertNotEquals("密码pw1", SharedPreferencesUtils.get("password" + com.evsanix.agent.network.NETApi.BASE_URL, ""));

        Agent agent = agent("15", "t");
        agent.shop_id = "3";
        app.setAgent(agent);
        // A fresh AppController must rebuild the agent, so this checks persistence rather than an
        // in-memory field.
        Agent read = new AppController().getAgent();
        assertEquals("15", read.emp_id);
        assertEquals("3", read.shop_id);
        app.setAgent(null);
        // After clearing, a fresh read still gives an Agent object, with an empty emp_id.
        assertEquals("", new AppController().getAgent().emp_id);
    }

    @Test
    public void theSavedCrashLogIsSentAndClearedOnceTheServerHasIt() throws Exception {
        // The log, time and app name go into the sp_log preferences that sendErrorLog sends.
        SharedPreferencesUtils.save("sp_log", "log", "java.lang.RuntimeException: boom");
        SharedPreferencesUtils.save("sp_log", "time", "1700000000");
        SharedPreferencesUtils.save("sp_log", "app_name", "jybroker");
        server.answer("service_app.php", "{\"code\":1}");
        CommitLogUtil.sendErrorLog();
        // The log key disappearing after the code 1 reply shows the log is cleared once the server
        // has it.
        assertTrue(LocalServer.await(() -> SharedPreferencesUtils.get("sp_log", "log", null) == null));
        Map<String, String> sent = server.requests("service_app.php").get(0).params;
        assertEquals("break", sent.get("action"));
        // The log text arrives URL-encoded, while time and app_name arrive exactly as stored.
        assertEquals("java.lang.RuntimeException: boom", URLDecoder.decode(sent.get("log"), "UTF-8"));
        assertEquals("1700000000", sent.get("time"));
        assertEquals("jybroker", sent.get("app_name"));
    }
}
