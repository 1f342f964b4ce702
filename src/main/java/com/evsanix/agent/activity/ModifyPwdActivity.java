/*
 * Password change screen. It shows the agent's real name, enables commit only when both the old
 * and new password fields have text, and sends both passwords encrypted. A second path, reset_pwd,
 * confirms through a dialog and asks the server to text a code to the account's bound phone. It
 * then opens the reset screen with the phone number the server returns.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.base.BaseTextWatcher;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.view.CustomDialog;

import org.json.JSONObject;

public class ModifyPwdActivity extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	private TextView title;

	@ViewInject(R.id.tv_user_name)
	private TextView tv_user_name;

	@ViewInject(R.id.et_new_pwd)
	private EditText et_new_pwd;

	@ViewInject(R.id.et_old_pwd)
	private EditText et_old_pwd;
	
	@ViewInject(R.id.btn_commit_modify_pwd)
	private Button btn_commit_modify_pwd;
	
	/**
	 * Cleared in onDestroy whenever it still points here, whether or not the activity is
	 * finishing, unlike the phone-change screens.
	 */
	public static ModifyPwdActivity mInstance;

	@Override
	public String pageName() {
		return "修改用户密码";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_pwd);
		ViewUtils.inject(this);
		mInstance = this;
		title.setText("修改密码");
		tv_user_name.setText(AppController.getAgent(this).emp_rname);
		// Both watchers apply the same rule from opposite sides: the button is enabled only when
		// the edited field and the other field are both non-empty. Example: old "abc" with new
		// empty gives disabled; typing one character into new enables it.
		et_old_pwd.addTextChangedListener(new BaseTextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				if (et_new_pwd.getText().toString().length() > 0){
					if (s.length() > 0){
						btn_commit_modify_pwd.setEnabled(true);
					} else {
						btn_commit_modify_pwd.setEnabled(false);
					}
				} else {
					btn_commit_modify_pwd.setEnabled(false);
				}
			}
		});
		et_new_pwd.addTextChangedListener(new BaseTextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				if (et_old_pwd.getText().toString().length() > 0){
					if (s.length() > 0){
						btn_commit_modify_pwd.setEnabled(true);
					} else {
						btn_commit_modify_pwd.setEnabled(false);
					}
				} else {
					btn_commit_modify_pwd.setEnabled(false);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mInstance == this) {
			mInstance = null;
		}
	}

	public void commitModifyPwd(View v) {
		if (checkBeforeCommit()){
			// The checks run in order. An old password under 8 characters shows one toast;
			// otherwise a new one under 8 shows another. A request is sent only when both have 8
			// or more.
			if (et_old_pwd.getText().toString().length() < 8){
				Toast.makeText(this, "原密码错误", Toast.LENGTH_LONG).show();
			} else if (et_new_pwd.getText().toString().length() < 8){
				Toast.makeText(this, "密码必须8位以上", Toast.LENGTH_LONG).show();
			} else {
                String url = "http://api.broker-portal.example/vip/broker/password.php?";
                // Each password is AES-encrypted and then URL-encoded before it goes into the
                // query string.
                url += "&password=" + Uri.encode(AES.Encrypt(et_old_pwd.getText().toString()));
                url += "&new_password=" + Uri.encode(AES.Encrypt(et_new_pwd.getText().toString()));
                mNetWork.GetRequest(url, new NetWork.Listener(){
                	@Override
                	public void onResponse(JSONObject json, boolean cache) {
                		Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
                		// The screen closes only inside the response callback.
                		finish();
                	}
                }, true, true, false);
			}
		}
	}

	/**
	 * Always returns true, so commitModifyPwd relies only on its own length checks.
	 */
	public boolean checkBeforeCommit() {
		return true;
	}
	
	//重置密码
	public void reset_pwd(View v){
		new CustomDialog(this, "确认修改密码", "确定", "我们将发送短信验证码到您账户绑定的手机上",
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The request carries no phone number. The number shown next is read from
						// the response's "phone" field, empty if absent, and passed on as "ph".
						String url = "http://api.broker-portal.example/vip/broker/forgetpass.php?action=send";
						mNetWork.GetRequest(url, new NetWork.Listener() {
							@Override
							public void onResponse(JSONObject json, boolean cache) {
								Toast.makeText(ModifyPwdActivity.this, "发送成功，请查看手机短信", Toast.LENGTH_LONG).show();
								startActivity(new Intent(ModifyPwdActivity.this, ResetPwdActivity.class).putExtra("ph",json.optString("phone", "")));
							}
						}, true, false);
					}
				});
	}

}
