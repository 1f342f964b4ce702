/*
 * Second step of the phone change. The user types a new number, which StringTool.isPhone checks.
 * If it passes, a CustomDialog is built to confirm that a code will be sent to it. The dialog gets
 * ModifyPhoneActivity2GetCodeClickListener with the activity, and helper classes read the number
 * and context through the static accessors. initViews adds a watcher to the input. The
 * eventbus_finish_modify_phone_activity2 event closes the page.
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
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.StringTool;
import com.evsanix.agent.utils.ToastUtil;

import unnamed.ModifyPhoneActivity2GetCodeClickListener;
import unnamed.ModifyPhoneActivity2InputWatcher;

public class ModifyPhoneActivity2 extends CommonTitleActivity {
    /**
     * Static accessors let helper classes read the private newPhone and the inherited mContext
     * given only the activity.
     */
    public static String getNewPhone(ModifyPhoneActivity2 activity){
        return activity.newPhone;
    }
    public static Context getActivityContext(ModifyPhoneActivity2 activity){
        return activity.mContext;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.change_phone_number_step_2);
    }

    @Override
    protected void handleTitleViews() {
        titleLeftButton.setVisibility(View.VISIBLE);
        titleCenter.setText(R.string.change_bind_phone_number);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_modify_phone2, null);
    }

    @Override
    protected void initViews() {
        et_input_new_phone.addTextChangedListener(new ModifyPhoneActivity2InputWatcher(this));
    }

    @Bind(R.id.btn_modify_phone_step2)
    public Button btn_modify_phone_step2;
    @Bind(R.id.et_input_new_phone)
    EditText et_input_new_phone;

    @OnClick(R.id.btn_modify_phone_step2)
    public void step2(View v) {
        // Stored before the check, so getNewPhone returns the exact text the dialog was built for.
        // It also keeps rejected input after a failed try.
        newPhone = et_input_new_phone.getText().toString();
        if (StringTool.isPhone(newPhone)) {
            // The dialog message fills the typed number into the will_send_code_to_this_phone_x
            // placeholder.
            new CustomDialog(this, getString(R.string.confirm_phone), getString(R.string.ok), getString(R.string.will_send_code_to_this_phone_x, newPhone), new ModifyPhoneActivity2GetCodeClickListener(this));
        } else {
            ToastUtil.showLongToast(R.string.please_enter_right_pwd);
        }
    }
    /**
     * Starts as "" so getNewPhone never returns null before the first tap; afterwards it holds the
     * input's text.
     */
    private String newPhone="";

    @Override
    public void onEventMainThread(EventInf event) {
        super.onEventMainThread(event);
        switch (event.id) {
            // Closes step two when the matching event is posted on the event bus.
            case R.id.eventbus_finish_modify_phone_activity2:
                finish();
                break;
        }
    }
}
