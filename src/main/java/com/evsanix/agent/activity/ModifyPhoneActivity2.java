/*
 * Second step of changing the bound phone. The new number must be 11 characters long and start
 * with "1". A confirmation dialog then requests an SMS code for it. When a response arrives, the
 * third step opens with the number in the "phone" extra. mInstance exposes the live instance so
 * the third step can finish this screen.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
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
import com.evsanix.agent.view.CustomDialog;

import org.json.JSONObject;

/**
 * 更换绑定手机号码2
 */
public class ModifyPhoneActivity2 extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	private TextView title;

	@ViewInject(R.id.et_input_new_phone)
	private EditText et_input_new_phone;

	@ViewInject(R.id.btn_modify_phone_step2)
	private Button btn_modify_phone_step2;

	/**
	 * Set in onCreate, and cleared on destroy only if the activity is finishing and the field
	 * still points here.
	 */
	public static ModifyPhoneActivity2 mInstance;

	@Override
	public String pageName() {
		return "跟换绑定的手机号2";
	}

	/**
	 * Kept as a field because the dialog and response callbacks run later and must send and
	 * forward the number that step2 checked.
	 */
	private String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_phone2);
		ViewUtils.inject(this);
		mInstance = this;
		title.setText("更换绑定的手机号码");
		et_input_new_phone.addTextChangedListener(new BaseTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0) {
					btn_modify_phone_step2.setEnabled(true);
				} else {
					btn_modify_phone_step2.setEnabled(false);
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

	@OnClick(R.id.btn_modify_phone_step2)
	private void step2(View v) {
		phone = et_input_new_phone.getText().toString();
		// Example: "12345678901" passes. "02345678901", or any 10-digit entry, shows a toast and
		// stops before the dialog.
		if (phone.length() != 11 || !phone.startsWith("1")){
			Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
			return;
		}
		// The code request is sent only when the dialog's confirm listener fires, not when step2
		// runs.
		new CustomDialog(this, "确认手机号码", "确定", "我们将发送验证码短信到这个号码：" + phone,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String url = "http://api.broker-portal.example/vip/broker/phone.php?action=get_code";
						url += "&mobile=" + phone;
						mNetWork.GetRequest(url, new NetWork.Listener() {
							@Override
							public void onResponse(JSONObject json, boolean cache) {
								Toast.makeText(ModifyPhoneActivity2.this, "发送成功，请查看手机短信", Toast.LENGTH_LONG).show();
								Intent intent = new Intent(mContext, ModifyPhoneActivity3.class);
								intent.putExtra("phone", phone);
								mContext.startActivity(intent);
							}
						}, true, true, false);
					}
				});
	}

}
