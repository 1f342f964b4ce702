/*
 * Walks the account screens end to end against AgentServer, whose data holds the accounts and the
 * SMS codes it sent. Inherited helpers such as launch, tap, type, submit and follow move from
 * screen to screen. Each test checks what the app shows, mostly the title of the latest dialog,
 * and what changed in the server's data. The journeys cover sign-up with a new phone, a new
 * agent's city, service-centre and ID steps, and password and phone logins. They also cover the
 * splash's re-login, a password reset, the update and contract dialogs after login, and SMS login.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.evsanix.agent.AppController;
import com.evsanix.agent.Journey;
import com.evsanix.agent.LocalServer;
import com.evsanix.agent.R;
import com.evsanix.agent.activity.MessageLogin1Activity;
import com.evsanix.agent.activity.MessageLogin2Activity;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.SplashActivity;
import com.evsanix.agent.ui.activity.StartActivity;
import com.evsanix.agent.ui.activity.login.ForgetPwdActivity;
import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.activity.profile.ServiceCenterActivity;
import com.evsanix.agent.ui.activity.register.Register1Activity;
import com.evsanix.agent.ui.activity.register.RegisterSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AgentServer;

/** Sign-up, the first-run chain, login, the splash's login, the forgotten password and the SMS login, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJourneyTest extends Journey {
    private static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog is showing or it has no title view, so polling on it copes with a
        // dialog that has not opened yet.
        TextView title = d == null || !d.isShowing() ? null : d.findViewById(R.id.title);
        return title == null ? null : title.getText().toString();
    }

    private static void waitForDialog(String title) throws InterruptedException {
        // The await result is ignored; the following assert then reports the actual title if it
        // never matched.
        LocalServer.await(() -> title.equals(dialogTitle()));
        assertEquals(title, dialogTitle());
    }

    private static void dialogOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Idling the main looper runs the work posted by the OK click before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A field of the server's account of that user name. */
    private String account(String name, String field) {
        // Reads the server's data rather than the app's, so a test can confirm what a screen
        // actually saved.
        return AgentServer.str(server.find("accounts", "emp_name", name), field);
    }

    @Test
    public void signUpWithTheCodeSentToANewPhone() throws Exception {
        StartActivity guide = (StartActivity) launch();
        tap(guide, R.id.start_register);
        Register1Activity form = follow(Register1Activity.class);
        type(form, R.id.et_activity_register1_ph, "13800000001");
        assertTrue("the agreement starts ticked: a typed phone enables 获取验证码", form.resend.isEnabled());
        tap(form, R.id.resend);
        // The send tap opens a dialog that must be confirmed before the request goes out.
        dialogOk();
        waitForDialog("该手机号已被注册，可使用该手机号直接登录");
        // An already registered phone is refused and no SMS code is recorded for it.
        assertNull(server.smsTo("13800000001"));

        type(form, R.id.et_activity_register1_ph, "13912345678");
        tap(form, R.id.resend);
        dialogOk();
        LocalServer.await(() -> server.smsTo("13912345678") != null);
        String code = server.smsTo("13912345678");
        assertEquals(5, code.length());
        // The chosen code always differs from the real one, so the wrong-code case cannot pass by
        // chance.
        type(form, R.id.code, code.equals("11111") ? "22222" : "11111");
        type(form, R.id.et_activity_register1_username, "newbie01");
        type(form, R.id.et_activity_resigter1_password, "secret55");
        tap(form, R.id.next);
        waitForDialog("验证码错误");
        // The refused attempt must not create an account.
        assertNull(server.find("accounts", "emp_name", "newbie01"));

        type(form, R.id.code, code);
        tap(form, R.id.next);
        HigherAgentCityActivity city = follow(HigherAgentCityActivity.class);
        // The city screen gets jump=logn, and the new account's emp_id is now the app's current
        // agent.
        assertEquals("logn", city.getIntent().getStringExtra("jump"));
        assertEquals("13912345678", account("newbie01", "emp_tel_phone"));
        assertEquals(account("newbie01", "emp_id"), AppController.getInstance().getAgent().emp_id);
    }

    @Test
    public void firstRunChainFromCityToCertification() throws Exception {
        LoginActivity login = loginScreen();
        submit(login, "newagent", "secret99");
        HigherAgentCityActivity city = follow(HigherAgentCityActivity.class);
        shadowOf(city).setCurrentFocus(city.findViewById(R.id.tr_loaction));
        tap(city, R.id.tr_loaction);
        assertEquals("北京-东城", ((TextView) city.findViewById(R.id.tv_regist_location)).getText().toString());
        tap(city, R.id.next);

        ServiceCenterActivity centres = follow(ServiceCenterActivity.class);
        // Pressing next saved the picked city as emp_city 101 on the server account.
        assertEquals("101", account("newagent", "emp_city"));
        LocalServer.await(() -> centres.lv.getAdapter() != null);
        ListView list = centres.lv;
        assertEquals(2, list.getAdapter().getCount());
        // Row 1's select checkbox is clicked on a view made by the adapter's getView; this is the
        // centre that gives shop_id 12.
        list.getAdapter().getView(1, null, list).findViewById(R.id.cb_layout_activity_servicecenter_item_select).performClick();
        ((CheckBox) centres.tr_agree.findViewById(R.id.cb)).setChecked(true);
        tap(centres, R.id.next);

        RegisterSuccessActivity certify = follow(RegisterSuccessActivity.class);
        assertEquals("12", account("newagent", "shop_id"));
        certify.username.setText("赵小明");
        certify.et_card.setText("110101198801012349");
        certify.next(null);
        // A malformed ID number is refused with a toast before anything else happens.
        assertEquals("身份证无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        certify.et_card.setText("110101198801012348"); // agent007's
        certify.next(null);
        // An ID already certified by another account is refused, and the server's certifynum now
        // reads 2, matching the count in the title.
        waitForDialog("该身份证号已被其他账号认证，剩余认证次数2次");
        assertEquals("2", account("newagent", "certifynum"));
        dialogOk();
        certify.et_card.setText("440305199203034560");
        certify.next(null);
        follow(MainActivity.class);
        assertEquals("赵小明", account("newagent", "emp_rname"));
        assertEquals("1", account("newagent", "idcard_cert"));
    }

    @Test
    public void logInByUserNameOrPhoneAndAWrongPasswordIsRefused() throws Exception {
        LoginActivity login = loginScreen();
        submit(login, "agent007", "wrongpass1");
        waitForDialog("用户名或密码错误");
        // A refused login starts no activity.
        assertNull(nextIntent());

        type(login, R.id.et_activity_login_password, "secret88");
        tap(login, R.id.next);
        follow(MainActivity.class);
        assertEquals("1001", AppController.getInstance().getAgent().emp_id);
        assertEquals("11", AppController.getInstance().getAgent().shop_id);

        // A new login screen shows that a phone number works in place of the user name.
        submit(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000003", "secret77");
        follow(MainActivity.class);
        assertEquals("1003", AppController.getInstance().getAgent().emp_id);
    }

    @Test
    public void theNextStartLogsInAgainUntilThePasswordChanges() throws Exception {
        logIn("agent007", "secret88");
        String first = AppController.getInstance().getAgent().token;
        LocalServer.drain();

        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(MainActivity.class);
        // The splash logs in again with the stored credentials, so the token differs from the
        // first login's.
        assertNotEquals(first, AppController.getInstance().getAgent().token);
        LocalServer.drain();

        // Changing the password on the server makes the saved one stale, so the next splash ends
        // on the start screen instead of the main one.
        server.find("accounts", "emp_name", "agent007").addProperty("password", "changed77");
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(StartActivity.class);
    }

    @Test
    public void aForgottenPasswordIsResetByCode() throws Exception {
        LoginActivity login = loginScreen();
        tap(login, R.id.login_forget_pwd);
        ForgetPwdActivity forget = follow(ForgetPwdActivity.class);
        type(forget, R.id.et_activity_register1_ph, "13800000001");
        tap(forget, R.id.resend);
        LocalServer.await(() -> server.smsTo("13800000001") != null);
        type(forget, R.id.code, server.smsTo("13800000001"));
        type(forget, R.id.et_activity_reset_pwd_pwd, "newpass88");
        tap(forget, R.id.next);
        LoginActivity again = follow(LoginActivity.class);
        assertEquals("newpass88", account("agent007", "password"));

        // After the reset the old password is refused.
        submit(again, "agent007", "secret88");
        waitForDialog("用户名或密码错误");
        type(again, R.id.et_activity_login_password, "newpass88");
        tap(again, R.id.next);
        follow(MainActivity.class);
    }

    @Test
    public void mainOffersTheNewerVersionAndKeepsTheContractAnswer() throws Exception {
        MainActivity main = logIn("senior01", "secret77");
        LocalServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(update);
        // The update dialog shows the msg of the second entry in the server's versions array.
        assertEquals(AgentServer.str(server.data.getAsJsonArray("versions").get(1).getAsJsonObject(), "msg"),
                shadowOf(update).getMessage().toString());

        // the guide's two tips come first, then the contract
        MainActivity.getGuideImageOne(main).performClick();
        MainActivity.getGuideImageTwo(main).performClick();
        // Once both guide images are clicked the contract dialog is showing, and tapping
        // tv_agreement saves is_agree_contract 2 on the server.
        Dialog contract = MainActivity.getContractDialog(main);
        assertTrue(contract.isShowing());
        contract.findViewById(R.id.tv_agreement).performClick();
        LocalServer.await(() -> "2".equals(account("senior01", "is_agree_contract")));
        assertEquals("2", account("senior01", "is_agree_contract"));
        LocalServer.drain();

        submit(Robolectric.buildActivity(LoginActivity.class).setup().get(), "senior01", "secret77");
        // On the next login the agent already has is_agree_contract 2, and no contract dialog is
        // made.
        assertNull(MainActivity.getContractDialog(follow(MainActivity.class)));
        assertEquals("2", AppController.getInstance().getAgent().is_agree_contract);
    }

    @Test
    public void smsLoginWithTheCodeSentToARegisteredPhone() throws Exception {
        MessageLogin1Activity one = Robolectric.buildActivity(MessageLogin1Activity.class).setup().get();
        type(one, R.id.et_activity_register1_ph, "13800000001");
        one.next(null);
        // Accepting the dialog leads to the second screen, and by then the server holds a code for
        // the phone.
        dialogOk();
        MessageLogin2Activity two = follow(MessageLogin2Activity.class);
        String code = server.smsTo("13800000001");
        assertNotNull(code);
        type(two, R.id.code, code);
        two.next(null);
        follow(MainActivity.class);
        assertEquals("1001", AppController.getInstance().getAgent().emp_id);
    }
}
