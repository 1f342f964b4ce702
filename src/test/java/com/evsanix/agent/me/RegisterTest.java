/*
 * Tests sign-up and password reset by SMS code, each screen filled through a helper that starts a
 * fresh activity and types the fields, so cases share no screen state. The valid paths check the
 * code request and its countdown, then the submit request with the password AES-encrypted, the
 * saved username and the next screen. The invalid paths check one toast per broken rule and that
 * no request reached the server, then one server refusal that sends the user to the other flow.
 */
package com.evsanix.agent.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.ui.activity.login.ForgetPwdActivity;
import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.activity.register.Register1Activity;
import com.evsanix.agent.utils.AES;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-up with an SMS code, and the password reset by SMS. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends Me {
    private View register(String phone, String code, String user, String pwd, boolean agree) {
        Register1Activity a = start(Register1Activity.class);
        View root = root(a);
        type(root, R.id.et_activity_register1_ph, phone);
        type(root, R.id.code, code);
        type(root, R.id.et_activity_register1_username, user);
        type(root, R.id.et_activity_resigter1_password, pwd);
        // The agreement box is set directly on the activity field.
        a.cb.setChecked(agree);
        return root;
    }

    @Test
    public void codeThenSignUpOpensTheCityPicker() throws Exception {
        server.answer("get_code", "{\"code\":1}");
        server.answer("signup", "{\"code\":1,\"token\":\"tk\",\"record\":{\"emp_id\":\"9\",\"emp_name\":\"agent007\"}}");
        View root = register("13800138000", "12345", "agent007", "secret88", true);
        // Next is enabled once a phone is typed; the empty-phone case below shows it stays
        // disabled otherwise.
        assertTrue(root.findViewById(R.id.next).isEnabled());
        tap(root, R.id.resend);
        // The resend tap first shows a dialog, and only confirming it sends the code request.
        dialogOk();
        Button resend = root.findViewById(R.id.resend);
        // The countdown text shows that the code answer was accepted.
        waitFor(() -> resend.getText().toString().equals("60秒后重发"));
        assertEquals("13800138000", sent("get_code").get("mobile"));

        tap(root, R.id.next);
        Intent next = started(HigherAgentCityActivity.class);
        // The jump extra is passed as the literal "logn".
        assertEquals("logn", next.getStringExtra("jump"));
        Map<String, String> sent = sent("signup");
        assertEquals("13800138000", sent.get("mobile"));
        assertEquals("agent007", sent.get("emp_name"));
        assertEquals("12345", sent.get("code"));
        // The password is sent AES-encrypted, so Decrypt must give back what was typed.
        assertEquals("secret88", AES.Decrypt(sent.get("password")));
        assertEquals("9", current().emp_id);
        // The typed phone, not the user name, is saved as the username.
        assertEquals("13800138000", Agent.get_username(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void signUpChecksEachFieldAndAnAlreadyRegisteredPhoneGoesToLogin() throws Exception {
        // Each row breaks one rule: a 10-digit phone, a 4-digit code, an empty name, a name
        // starting with a digit, a 5-character name and a 5-character password.
        String[][] cases = {
                {"1380013800", "12345", "agent007", "secret88", "手机号码应该是11位"},
                {"13800138000", "1234", "agent007", "secret88", "验证码不正确请重新输入"},
                {"13800138000", "12345", "", "secret88", "用户名不能为空"},
                {"13800138000", "12345", "7agent", "secret88", "用户名须以字母开头"},
                {"13800138000", "12345", "agent", "secret88", "用户名6-15位字母、数字或下划线组成"},
                {"13800138000", "12345", "agent007", "short", "密码8-20位字母、数字或字符组成"},
        };
        assertFalse(register("", "12345", "agent007", "secret88", true).findViewById(R.id.next).isEnabled());
        for (String[] c : cases) {
            tap(register(c[0], c[1], c[2], c[3], true), R.id.next);
            assertEquals(c[4], toast());
        }
        tap(register("13800138000", "12345", "agent007", "secret88", false), R.id.next);
        assertEquals("您必须同意《APP注册协议》才能进行下一步操作", toast());
        // A phone starting with 2 is refused at resend with its own toast, before any dialog.
        tap(register("2380013800", "", "", "", true), R.id.resend);
        assertEquals("请输入正确的手机号", toast());
        // seen stays empty: no invalid input sends a request.
        assertTrue(server.seen.isEmpty());

        // Code -1 means the phone is already registered; it opens login and still saves the phone
        // as username.
        server.answer("signup", "{\"code\":-1,\"msg\":\"已注册\"}");
        tap(register("13800138000", "12345", "agent007", "secret88", true), R.id.next);
        started(LoginActivity.class);
        assertEquals("13800138000", Agent.get_username(RuntimeEnvironment.getApplication()));
    }

    private View forget(String phone, String code, String pwd) {
        ForgetPwdActivity a = start(ForgetPwdActivity.class);
        View root = root(a);
        type(root, R.id.et_activity_register1_ph, phone);
        type(root, R.id.code, code);
        type(root, R.id.et_activity_reset_pwd_pwd, pwd);
        return root;
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndLeadsToLogin() throws Exception {
        server.answer("sendsms", "{\"code\":1}");
        server.answer("changepass", "{\"code\":1}");
        View root = forget("13800138000", "54321", "newpass88");
        tap(root, R.id.resend);
        Button resend = root.findViewById(R.id.resend);
        // startsWith is enough here, as the reset screen's countdown text begins with the seconds
        // left.
        waitFor(() -> resend.getText().toString().startsWith("60"));
        assertEquals("13800138000", sent("sendsms").get("phone"));

        tap(root, R.id.next);
        started(LoginActivity.class);
        Map<String, String> sent = sent("changepass");
        assertEquals("54321", sent.get("verifycode"));
        assertEquals("13800138000", sent.get("phone"));
        // As in sign-up, the new password travels AES-encrypted.
        assertEquals("newpass88", AES.Decrypt(sent.get("pass")));
        assertEquals("13800138000", Agent.get_username(RuntimeEnvironment.getApplication()));
        assertEquals("密码修改成功", toast());
    }

    @Test
    public void resetChecksPhoneCodeAndPasswordAndAnUnknownPhoneGoesToSignUp() throws Exception {
        tap(forget("23800138000", "", ""), R.id.resend);
        assertEquals("请输入正确的手机号码", toast());
        tap(forget("13800138000", "1234", "newpass88"), R.id.next);
        assertEquals("验证码错误，请重新输入", toast());
        tap(forget("13800138000", "12345", "short"), R.id.next);
        assertEquals("密码格式不正确", toast());
        // None of the three refused inputs sent a request.
        assertTrue(server.seen.isEmpty());

        // Code -3 means the phone is unknown, so the reset opens sign-up instead of login.
        server.answer("changepass", "{\"code\":-3,\"msg\":\"未注册\"}");
        tap(forget("13800138000", "12345", "newpass88"), R.id.next);
        started(Register1Activity.class);
    }
}
