/*
 * First step of changing the bound phone number. The user re-enters their password, which is
 * length-checked, AES-encrypted, URL-encoded and sent for verification. When a response arrives,
 * the second step opens. The static mInstance lets the third step close this screen once the
 * change completes.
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
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.base.BaseTextWatcher;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.AES;

import org.json.JSONObject;

/**更换绑定手机号码1*/
public class ModifyPhoneActivity1 extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	private TextView title;
	
	@ViewInject(R.id.et_input_pass)
	private EditText et_input_pass;
	
	@ViewInject(R.id.btn_modify_phone_step1)
	Button next;
	
	/**
	 * Holds the latest created instance. onDestroy clears it only when finishing and while it
	 * still points at this activity, so a newer instance is never unset.
	 */
	public static ModifyPhoneActivity1 mInstance;

	@Override
	public String pageName() {
		return "跟换绑定的手机号1";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_phone);
		ViewUtils.inject(this);
		mInstance = this;
		title.setText("更换手机号");
		et_input_pass.addTextChangedListener(new BaseTextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0){
					next.setEnabled(true);
				} else {
					next.setEnabled(false);
				}
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isFinishing() && mInstance == this) {
			mInstance = null;
		}
	}
	
	@OnClick(R.id.btn_modify_phone_step1)
	private void step1(View v){
		if (checkBeforeCommit()){
			String url = "http://api.broker-portal.example/vip/broker/phone.php?action=verify_password";
			// The password is encrypted first and then URL-encoded for the query string.
			url += "&password=" + Uri.encode(AES.Encrypt(et_input_pass.getText().toString()));
			mNetWork.GetRequest(url, new NetWork.Listener(){
				@Override
				public void onResponse(JSONObject json, boolean cache) {
					Intent intent = new Intent(mContext, ModifyPhoneActivity2.class);
					mContext.startActivity(intent);
				}
			}, true, true, false);
		}
	}
	
	public boolean checkBeforeCommit(){
		boolean success = true;
		// A password shorter than 8 characters fails here with a toast and no request.
		if (et_input_pass.getText().toString().length() < 8) {
			Toast.makeText(mContext, "密码不正确，请重新输入", Toast.LENGTH_SHORT).show();
			success = false;
		}
		return success;
	}

}
