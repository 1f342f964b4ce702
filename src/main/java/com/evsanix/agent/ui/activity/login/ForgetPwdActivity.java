/*
 * Drives a screen where the user enters a phone number, an SMS code and a new password to reset
 * the password. initViews attaches a watcher to each of the three inputs. resend checks the phone
 * and starts the SMS request, and next checks the code and password and starts the change request;
 * both hand their results to callback objects built around this activity. Those outside classes
 * reach the private text fields and the context through the static accessors. A handler created
 * with the activity is emptied in onDestroy.
 */
package com.evsanix.agent.ui.activity.login;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.network.request.ForgetPassByMobileChangePwdRequest;
import com.evsanix.agent.network.request.ForgetPassByMobileSendSmsRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.StringTool;
import com.evsanix.agent.utils.ToastUtil;

import unnamed.ForgetPwdPasswordTextWatcher;
import unnamed.ForgetPwdCountdownHandler;
import unnamed.ForgetPwdCodeTextWatcher;
import unnamed.ForgetPwdPhoneTextWatcher;
import unnamed.ForgetPwdSendCodeCallback;
import unnamed.PwdModifyCallback;

public class ForgetPwdActivity extends CommonTitleActivity {

    @Bind(R.id.et_activity_register1_ph)
    public EditText et_activity_register1_ph;

    @Bind(R.id.resend)
    public Button resend;

    @Bind(R.id.code)
    EditText code;

    @Bind(R.id.next)
    public Button next;

    @Bind(R.id.et_activity_reset_pwd_pwd)
    EditText pwd;

    /**
     * The cached input texts start empty, not null, and are changed only through the static
     * setters below; each setter returns the value it stored.
     */
    private String phoneText = "";
    private String codeText = "";
    private String pwdText = "";

    public static String getCodeText(ForgetPwdActivity activity) {
        return activity.codeText;
    }

    public static String setPhoneText(ForgetPwdActivity activity, String phoneText) {
        activity.phoneText = phoneText;
        return phoneText;
    }

    public static String getPwdText(ForgetPwdActivity activity) {
        return activity.pwdText;
    }

    public static String setCodeText(ForgetPwdActivity activity, String codeText) {
        activity.codeText = codeText;
        return codeText;
    }

    public static String getPhoneText(ForgetPwdActivity activity) {
        return activity.phoneText;
    }

    public static String setPwdText(ForgetPwdActivity activity, String pwdText) {
        activity.pwdText = pwdText;
        return pwdText;
    }

    public static Context getContext(ForgetPwdActivity activity) {
        return activity.mContext;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.forget_pwd);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.forget_pwd);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_message_login1, null);
    }

    @Override
    protected void initViews() {
        et_activity_register1_ph.addTextChangedListener(new ForgetPwdPhoneTextWatcher(this));
        code.addTextChangedListener(new ForgetPwdCodeTextWatcher(this));
        pwd.addTextChangedListener(new ForgetPwdPasswordTextWatcher(this));
    }

    @OnClick(R.id.resend)
    public void resend(View v){
        String phone = et_activity_register1_ph.getText().toString();
        // The SMS request goes out only when StringTool.isPhone accepts the typed text; otherwise
        // a long toast is shown and nothing is sent.
        if(!StringTool.isPhone(phone)){
            ToastUtil.showLongToast(R.string.please_enter_right_pwd);
            return;
        }

        new ForgetPassByMobileSendSmsRequest(new ForgetPwdSendCodeCallback(this), this).execute(phone);
    }

    @OnClick(R.id.next)
    public void next(View v){
        // The code must be exactly five characters long, so '1234' or '123456' stops here with a
        // toast before the password is checked.
        if(code.getText().toString().length() != 5){
            ToastUtil.showLongToast(R.string.code_wrong_enter_again);
            return;
        }
        if (!StringTool.hanzizhengze(pwd.getText().toString())) {
            ToastUtil.showLongToast(R.string.pwd_error);
            return;
        }

        final String phone = et_activity_register1_ph.getText().toString();
        // The request gets its arguments in the order code, new password, phone, and the phone is
        // also given to the callback.
        new ForgetPassByMobileChangePwdRequest(new PwdModifyCallback(this,phone),this).execute(code.getText().toString(),pwd.getText().toString(),phone);
    }

    /**
     * Created when the activity object is constructed, before onCreate, and bound to this
     * instance.
     */
    public Handler handler = new ForgetPwdCountdownHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so nothing queued on this
        // handler runs against the destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onEventMainThread(EventInf event){
        super.onEventMainThread(event);
        // Only the finish-after-login event is handled here, and it closes this screen; every
        // other id is ignored once the base class has seen it.
        switch (event.id){
            case R.id.eventbus_finish_after_login:
                finish();
                break;
        }
    }
}
