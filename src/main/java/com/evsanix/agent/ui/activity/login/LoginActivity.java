/*
 * Runs the login screen. It refills the account field on every resume, validates the account,
 * encrypts the password and sends a login request whose result goes to a callback built with the
 * account and the encrypted password. Watchers attached in initViews and the callback reach the
 * private username texts and the context through the static accessors. Separate views open
 * registration or the forget-password screen, and an event bus message closes this screen after
 * login.
 */
package com.evsanix.agent.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.network.request.LoginRequest;
import com.evsanix.agent.ui.activity.register.Register1Activity;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.StringTool;
import com.evsanix.agent.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.LoginDataCallback;
import unnamed.PasswordTextWatcher;
import unnamed.UsernameTextWatcher;

public class LoginActivity extends CommonTitleActivity {

    @Bind(R.id.et_activity_login_username)
    public EditText username;

    @Bind(R.id.et_activity_login_password)
    public EditText password;

    @Bind(R.id.next)
    public Button next;

    /**
     * Both cached usernames start empty rather than null, and they are read and written only
     * through the static accessor pairs below.
     */
    private String usernameText = "";

    private String lastUsernameText = "";

    public static String getUsernameText(LoginActivity activity) {
        return activity.usernameText;
    }

    public static String setUsernameText(LoginActivity activity, String usernameText) {
        activity.usernameText = usernameText;
        return usernameText;
    }

    public static String getLastUsernameText(LoginActivity activity) {
        return activity.lastUsernameText;
    }

    public static String setLastUsernameText(LoginActivity activity, String lastUsernameText) {
        activity.lastUsernameText = lastUsernameText;
        return lastUsernameText;
    }

    public static Context getAppContext(LoginActivity activity) {
        return activity.mContext;
    }

    public static Context getHostContext(LoginActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext(LoginActivity activity) {
        return activity.mContext;
    }

    @Override
    public String pageName() {
        return "登录";
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.login);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_login, null);
    }

    @Override
    protected void initViews() {
        username.addTextChangedListener(new UsernameTextWatcher(this));
        password.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refilled each time the screen resumes, so text typed before leaving is replaced by the
        // value Agent.get_username returns; the cursor is then moved to the end of that text.
        username.setText(Agent.get_username(this));
        username.setSelection(username.getText().toString().length());
    }

    public void next(View v) {
        String account = username.getText().toString().trim();
        // The password is encrypted first, so only the encrypted form is passed to the callback
        // and to the request.
        String encryptedPassword = AES.Encrypt(password.getText().toString());
        // The trimmed account is checked with the pattern of 6 to 15 word characters; on failure a
        // short toast is shown and no request is made.
        if(!StringTool.zhengze(account, "\\w{6,15}$")){
            ToastUtil.showShortToast("账号或密码错误,请重新填写!");
            return;
        }
        // The request gets the account and the encrypted password in that order, the same pair the
        // callback holds.
        new LoginRequest(new LoginDataCallback(this,account,encryptedPassword), false, true, this).execute(account, encryptedPassword);
    }

    @OnClick(R.id.login_register)
    public void register(View v) {
        startActivity(new Intent(this, Register1Activity.class));
    }

    @OnClick(R.id.login_forget_pwd)
    public void message_login(View v) {
        startActivity(new Intent(this, ForgetPwdActivity.class));
    }

    /**
     * Reports whether the input contains at least one character from the bracketed set of ASCII
     * and full-width punctuation. find stops at the first match, so 'abc!' gives true and 'abc'
     * gives false.
     */
    public Boolean hasIllegalChar(String inputString) {
        Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher m = p.matcher(inputString);
        return m.find();
    }

    @Override
    public void onEventMainThread(EventInf event) {
        super.onEventMainThread(event);
        switch (event.id) {
            case R.id.eventbus_finish_after_login:
                finish();
                break;
        }
    }
}
