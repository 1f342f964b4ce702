/*
 * First step of SMS-code login: the user enters a phone number and confirms it in a dialog, and
 * the app then asks the server to send a code. On success it moves to MessageLogin2Activity with
 * the number. The Next button is enabled only while the field holds exactly 11 characters, and the
 * screen finishes itself when the login-finished event arrives.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.ui.activity.register.Register1Activity;
import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;
import com.evsanix.agent.ui.view.CustomDialog;

import org.json.JSONObject;

public class MessageLogin1Activity extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.et_activity_register1_ph)
	EditText et;
	@ViewInject(R.id.next)
	Button next;
	/**
	 * Created when the activity object is constructed, from this activity and its runtime class;
	 * the code request below is sent through this instance.
	 */
	NetWork mNetWork = new NetWork(this, getClass());

	@Override
	public String pageName() {
		return "短信验证码登录.输入手机号";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_login1);
		ViewUtils.inject(this);
		title.setText("短信验证码登录");

		et.addTextChangedListener(new BaseTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// Length is the only test here: 11 characters enables Next, while 10 or 12
				// disables it.
				if (s.toString().length() == 11) {
					next.setEnabled(true);
				} else {
					next.setEnabled(false);
				}
			}
		});
	}

	@Override
	public void onEventMainThread(EventInf event) {
		super.onEventMainThread(event);
		// The main screen posts this once a login succeeds, so this step closes too.
		if (event.id == R.id.eventbus_finish_after_login) {
			finish();
		}
	}

	public void next(View v) {

		// A number not starting with 1 is rejected with a toast before any dialog opens. Together
		// with the 11-character rule, "13800000000" passes and "23800000000" does not.
		if (!et.getText().toString().startsWith("1")) {
			Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
			return;
		}

		if (TextUtils.isEmpty(et.getText().toString())) {
			return;
		}
		// The code is requested only after the user confirms in this dialog, which shows the
		// number the SMS will be sent to.
		new CustomDialog(this, "确定手机号码", "好", "我们将发送验证码短信到这个号码：\n"
				+ et.getText().toString(), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = NETApi.LOGIN_CODE;
				url += "&username=" + et.getText().toString();
				mNetWork.GetRequest(url, new NetWork.Listener() {
					@Override
					public void onResponse(JSONObject response, boolean isCache) {
						// The confirmed number is passed as the "ph" extra to the code-entry step.
						startActivity(new Intent(MessageLogin1Activity.this,
								MessageLogin2Activity.class).putExtra("ph", et
								.getText().toString()));
					}

					@Override
					public void onError(int type,
							org.json.JSONObject response) {
						super.onError(type, response);
						// As with password login, code -3 in the error body means the number is
						// not registered, so registration opens instead.
						if (null != response && -3 == response.optInt("code")) { // 未注册
							startActivity(new Intent(MessageLogin1Activity.this,
									Register1Activity.class));
						}
					};
				}, false, true, false);
			}
		});
	}
}
