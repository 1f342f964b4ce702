/*
 * First step of changing the phone number: the user types the current password. It is checked for
 * length and then sent by ModifyPhoneVerfiyPwdRequest with a callback that holds the activity.
 * initViews adds a text watcher to et_input_pass, so the field must already be bound when
 * initViews runs. The page closes itself when the eventbus_finish_modify_phone_activity1 event
 * arrives.
 */
package com.evsanix.agent.ui.activity.setting;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.network.request.ModifyPhoneVerfiyPwdRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.ToastUtil;

import unnamed.ModifyPhone1SuccessCallback;
import unnamed.ModifyPhone1TextWatcher;

public class ModifyPhoneActivity1 extends CommonTitleActivity {
    // Accessor used by the helper classes outside this package
    public static Context getActivityContext(ModifyPhoneActivity1 activity){
        return activity.mContext;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.change_phone_number_step_1);
    }

    @Override
    protected void handleTitleViews() {
        titleLeftButton.setVisibility(View.VISIBLE);
        titleCenter.setText(R.string.change_phone_number);
        titleLeftButton.setText(R.string.setting);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_modify_phone, null);
    }

    @Override
    protected void initViews() {
        et_input_pass.addTextChangedListener(new ModifyPhone1TextWatcher(this));
    }

    @Bind(R.id.et_input_pass)
    EditText et_input_pass;
    @Bind(R.id.btn_modify_phone_step1)
    public Button next;

    @OnClick(R.id.btn_modify_phone_step1)
    public void step1(View v) {
        // The request is sent only when checkBeforeCommit passes; otherwise its toast is the only
        // response.
        if (checkBeforeCommit()) {
            new ModifyPhoneVerfiyPwdRequest(new ModifyPhone1SuccessCallback(this), ModifyPhoneActivity1.this).execute(et_input_pass.getText().toString());
        }
    }

    public boolean checkBeforeCommit() {
        boolean flag = true;
        // Only length is checked: "abc1234" (7 characters) shows the toast and returns false,
        // while "abcd1234" (8) passes. There is no upper bound or character rule.
        if (et_input_pass.getText().toString().length() < 8) {
            ToastUtil.showShortToast(R.string.pwd_wrong_enter_again);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onEventMainThread(EventInf event) {
        super.onEventMainThread(event);
        switch (event.id) {
            // Closes step one when the matching event is posted on the event bus.
            case R.id.eventbus_finish_modify_phone_activity1:
                finish();
                break;
        }
    }

}
