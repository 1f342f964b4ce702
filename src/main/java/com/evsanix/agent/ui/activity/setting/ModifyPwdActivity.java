/*
 * Password-change screen that shows the agent's name, watches both password fields and sends the
 * old and new password to the server once both pass a length check. The base activity supplies the
 * title bar and calls setContentView and initViews. A posted event that carries the finish id
 * closes the screen.
 */
package com.evsanix.agent.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.network.request.ModifyUserPwdRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.ToastUtil;

import unnamed.ModifyPwdFormWatcher;
import unnamed.ModifyPwdNewPwdWatcher;
import unnamed.ModifyPwdSaveCallback;

public class ModifyPwdActivity extends CommonTitleActivity {
    @Bind(R.id.tv_user_name)
    TextView tv_user_name;
    @Bind(R.id.et_old_pwd)
    public EditText et_old_pwd;
    @Bind(R.id.et_new_pwd)
    public EditText et_new_pwd;
    @Bind(R.id.btn_commit_modify_pwd)
    public Button btn_commit_modify_pwd;
    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.change_pwd);
    }
    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.change_pwd);
        titleLeftButton.setText(R.string.setting);
        titleLeftButton.setVisibility(View.VISIBLE);
    }
    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_modify_pwd, null);
    }
    @Override
    protected void initViews() {
        tv_user_name.setText(AppController.getInstance().getAgent().emp_rname);
        et_old_pwd.addTextChangedListener(new ModifyPwdNewPwdWatcher(this));
        et_new_pwd.addTextChangedListener(new ModifyPwdFormWatcher(this));
    }
    public void commitModifyPwd(View view) {
        String oldPwd = et_old_pwd.getText().toString();
        String newPwd = et_new_pwd.getText().toString();
        // Both passwords must have at least 8 characters, and the old one is checked first. A
        // 7-character old password only shows pwd_wrong and sends nothing. An 8-character old
        // password with a 5-character new one shows pwd_length_error.
        if(oldPwd.length()<8){
            ToastUtil.showLongToast(R.string.pwd_wrong);
        }else if(newPwd.length()<8){
            ToastUtil.showLongToast(R.string.pwd_length_error);
        }else{
            // The callback keeps the new password, and the request receives the old password first
            // and the new one second.
            new ModifyUserPwdRequest(new ModifyPwdSaveCallback(this,newPwd),true, true,this).execute(oldPwd, newPwd);
        }
    }

    @Override
    public void onEventMainThread(EventInf eventInf) {
        // The base class sees every event first. Only the finish id is acted on here, and all
        // other ids fall through without effect.
        super.onEventMainThread(eventInf);
        switch (eventInf.id){
            case R.id.eventbus_finish_modify_pwd_activity:
                finish();
            break;
        }
    }
}
