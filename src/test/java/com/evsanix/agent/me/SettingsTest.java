/*
 * Drives the settings screens under Robolectric against a local server whose answers each test
 * sets up front. Each test prepares the agent and canned JSON answers, opens a screen through
 * SettingActivity or directly, types into fields and taps. It then checks the recorded request
 * parameters, the stored agent and the toast or dialog text. Passwords are compared after
 * AES.Decrypt, because both the sent and the stored values are encrypted.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.StartActivity;
import com.evsanix.agent.ui.activity.setting.*;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.Util;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: password, phone number in three steps, feedback, contact us and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends Me {
    /**
     * Opens SettingActivity, taps one entry, and fails unless the launched intent targets screen.
     * It then starts screen with that same intent, so any extras carry over, and returns its root
     * view. Callers reach the activity through root.getContext().
     */
    private View setting(int entry, Class<?> screen) throws Exception {
        SettingActivity setting = start(SettingActivity.class);
        tap(root(setting), entry);
        Intent next = next();
        assertEquals(screen.getName(), name(next));
        // asSubclass throws ClassCastException when screen is not an Activity, so only activity
        // classes can be passed here.
        return root(start(screen.asSubclass(android.app.Activity.class), next));
    }

    @Test
    public void passwordIsChangedAndSavedForTheNextLogin() throws Exception {
        agent();
        // The code-1 answer is registered before the screen opens, so the submit below finds a
        // successful reply.
        server.answer("password.php", "{\"code\":1}");
        View root = setting(R.id.ll_modify_password, ModifyPwdActivity.class);
        type(root, R.id.et_old_pwd, "secret88");
        type(root, R.id.et_new_pwd, "newpass99");
        ((ModifyPwdActivity) root.getContext()).commitModifyPwd(null);
        // The answer arrives asynchronously, so the test polls until the screen finishes instead
        // of asserting at once.
        waitFor(() -> ((ModifyPwdActivity) root.getContext()).isFinishing());
        Map<String, String> sent = sent("password.php");
        assertEquals("secret88", AES.Decrypt(sent.get("password")));
        assertEquals("newpass99", AES.Decrypt(sent.get("new_password")));
        // The new password is also stored locally in encrypted form, which is what the next login
        // reads.
        assertEquals("newpass99", AES.Decrypt(Agent.get_password()));
        assertEquals("密码修改成功", toast());
    }

    @Test
    public void phoneIsChangedInThreeSteps() throws Exception {
        agent();
        server.answer("phone.php", "{\"code\":1}");
        // Step one checks the current password with the server under verify_password before step
        // two may start.
        View one = setting(R.id.ll_modify_phone, ModifyPhoneActivity1.class);
        type(one, R.id.et_input_pass, "secret88");
        tap(one, R.id.btn_modify_phone_step1);
        Intent step2 = started(ModifyPhoneActivity2.class);
        assertEquals("secret88", AES.Decrypt(sent("verify_password").get("password")));

        // Starting step two with the intent that step one produced keeps whatever extras it
        // carried.
        View two = root(start(ModifyPhoneActivity2.class, step2));
        type(two, R.id.et_input_new_phone, "13900139000");
        tap(two, R.id.btn_modify_phone_step2);
        // Step two asks for confirmation in a dialog. Only after OK does it request a code under
        // action=get_code and start step three with the number in the phone extra.
        dialogOk();
        Intent step3 = next();
        assertEquals("13900139000", step3.getStringExtra("phone"));
        assertEquals("13900139000", sent("action=get_code").get("mobile"));

        ModifyPhoneActivity3 three = start(ModifyPhoneActivity3.class, step3);
        type(root(three), R.id.code, "24680");
        three.commit(null);
        waitFor(three::isFinishing);
        // The final submit is matched by position rather than by a key, as the last request the
        // server recorded.
        Map<String, String> sent = server.seen.get(server.seen.size() - 1).params;
        assertEquals("13900139000", sent.get("mobile"));
        assertEquals("24680", sent.get("code"));
        // A successful change updates both the current agent's phone and the username saved for
        // login.
        assertEquals("13900139000", current().emp_tel_phone);
        assertEquals("13900139000", Agent.get_username(RuntimeEnvironment.getApplication()));
        // Finishing step three also finishes the two earlier steps, so going back does not return
        // to them.
        assertTrue(((android.app.Activity) one.getContext()).isFinishing());
        assertTrue(((android.app.Activity) two.getContext()).isFinishing());
    }

    @Test
    public void shortPasswordsWrongPhoneOrCodeSendNothing() throws Exception {
        agent();
        ModifyPwdActivity pwd = start(ModifyPwdActivity.class);
        type(root(pwd), R.id.et_old_pwd, "short");
        pwd.commitModifyPwd(null);
        assertEquals("密码错误", toast());
        // The old password now passes, so the same submit goes on to the new-password length
        // check.
        type(root(pwd), R.id.et_old_pwd, "secret88");
        type(root(pwd), R.id.et_new_pwd, "short");
        pwd.commitModifyPwd(null);
        assertEquals("密码长度为6到16位", toast());
        View one = root(start(ModifyPhoneActivity1.class));
        type(one, R.id.et_input_pass, "short");
        tap(one, R.id.btn_modify_phone_step1);
        assertEquals("密码错误，请重新输入", toast());
        View two = root(start(ModifyPhoneActivity2.class));
        type(two, R.id.et_input_new_phone, "1390013900");
        tap(two, R.id.btn_modify_phone_step2);
        assertEquals("请输入正确的手机号码", toast());
        // Step three is started with a hand-made intent carrying the phone extra it reads,
        // skipping steps one and two.
        ModifyPhoneActivity3 three = start(ModifyPhoneActivity3.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyPhoneActivity3.class).putExtra("phone", "13900139000"));
        type(root(three), R.id.code, "2468");
        three.commit(null);
        assertEquals("验证码错误，请重新输入", toast());
        assertTrue(server.seen.isEmpty());
    }

    @Test
    public void feedbackIsSentAndContactsAreShown() throws Exception {
        agent();
        // Both answers are registered up front, because the contact screen requests its numbers as
        // soon as it opens.
        server.answer("feedback_3.0", "{\"code\":1}");
        server.answer("contactus", "{\"code\":1,\"data\":{\"service_hotline_phone\":\"400-1\",\"complaint_phone\":\"400-2\",\"weixin_number\":\"wx_agent\"}}");
        View feedback = setting(R.id.ll_frag_tab04_feedback, FeedbackActivity.class);
        type(feedback, R.id.et_activity_feedback_content, "很好用");
        tap(feedback, R.id.btn_commit);
        waitFor(() -> ((android.app.Activity) feedback.getContext()).isFinishing());
        // The feedback is expected in the form Util.urlCode produces, so the Chinese text is
        // compared after encoding.
        assertEquals(Util.urlCode("很好用"), sent("feedback_3.0").get("content"));
        assertEquals("反馈成功，感谢您的意见", toast());

        View contact = setting(R.id.ll_contact_us, ContactUsActivity.class);
        ContactUsActivity us = (ContactUsActivity) contact.getContext();
        // The contact details load asynchronously, so the test waits until the WeChat field is
        // filled before reading the two phone fields.
        waitFor(() -> us.wechat.getText().length() > 0);
        assertEquals("400-1", us.ph1.getText().toString());
        assertEquals("400-2", us.ph2.getText().toString());
        // Tapping the WeChat row copies the id to the system clipboard, which is read back through
        // ClipboardManager.
        tap(contact, R.id.contactus_wechat);
        ClipboardManager clip = (ClipboardManager) us.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wx_agent", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void logoutClearsTheAgentAndReturnsToTheGuide() throws Exception {
        agent();
        // MainActivity is started first so the test can check that logout finishes it as well as
        // the settings screen.
        MainActivity main = start(MainActivity.class);
        SettingActivity setting = start(SettingActivity.class);
        tap(root(setting), R.id.btn_settting_logout);
        assertEquals("你确定要退出吗？", dialogText(R.id.title));
        dialogOk();
        started(StartActivity.class);
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
        // After logout the current agent's emp_id is the empty string.
        assertEquals("", current().emp_id);
    }
}
