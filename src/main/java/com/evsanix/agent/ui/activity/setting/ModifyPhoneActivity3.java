/*
 * Third step of the phone change. It shows the number from the "phone" intent extra, sends message
 * 60 to its Handler, and watches the code input. resend asks ModifyPhoneGetCodeRequest for another
 * code for the same number. commit requires exactly five characters, then sends the number and
 * code through ModifyPhoneNewPhoneRequest. Each request gets a callback that holds the activity,
 * and helper classes read mContext and phone through the static accessors. onDestroy clears every
 * pending handler message.
 */
package com.evsanix.agent.ui.activity.setting;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.network.request.ModifyPhoneGetCodeRequest;
import com.evsanix.agent.network.request.ModifyPhoneNewPhoneRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.ToastUtil;

import unnamed.ModifyPhoneActivity3CommitCallback;
import unnamed.ModifyPhoneActivity3CountdownHandler;
import unnamed.ModifyPhoneActivity3InputWatcher;
import unnamed.ModifyPhoneActivity3ResendCallback;

public class ModifyPhoneActivity3 extends CommonTitleActivity {
    public static Context getActivityContext(ModifyPhoneActivity3 activity){
        return activity.mContext;
    }
    public static String getPhone(ModifyPhoneActivity3 activity){
        return activity.phone;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.change_phone_number_step_3);
    }

    @Override
    protected void handleTitleViews() {
        titleLeftButton.setVisibility(View.VISIBLE);
        titleCenter.setText(R.string.change_phone_number);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_modify_phone3, null);
    }

    @Override
    protected void initViews() {
        // Replaces the "" default with the extra, so phone is set before the text, the handler and
        // the later requests use it.
        phone = getIntent().getStringExtra("phone");
        ph.setText(getString(R.string.code_has_send_to_x, phone));
        // The handler is a field initializer, so it already exists when initViews runs. The 60
        // goes in as the message's what value.
        handler.sendEmptyMessage(60);
        code.addTextChangedListener(new ModifyPhoneActivity3InputWatcher(this));
    }

    /**
     * Created with the activity so the handler class can reach it; onDestroy empties its queue.
     */
    public Handler handler = new ModifyPhoneActivity3CountdownHandler(this);
    @Bind(R.id.ph)
    TextView ph;
    @Bind(R.id.resend)
    public Button resend;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.commit)
    public Button btn_commit;
    private String phone="";

    public void resend(View v) {
        new ModifyPhoneGetCodeRequest(new ModifyPhoneActivity3ResendCallback(this), ModifyPhoneActivity3.this).execute(phone);
    }

    public void commit(View v) {
        // Exactly five characters are needed: "1234" and "123456" are rejected with a toast and
        // "12345" is sent. The characters themselves are not checked.
        if (code.getText().toString().length() != 5) {
            ToastUtil.showLongToast(R.string.code_wrong_enter_again);
        } else {
            new ModifyPhoneNewPhoneRequest(new ModifyPhoneActivity3CommitCallback(this), ModifyPhoneActivity3.this).execute(phone, code.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes all callbacks and messages of this handler, so nothing queued
        // reaches it after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
