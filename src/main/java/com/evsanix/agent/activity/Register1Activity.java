/*
 * First registration step: the user types a phone number, accepts the agreement and confirms in a
 * dialog, which asks the server to text a code. On success it moves to Register2Activity with the
 * number in the "ph" extra. If the server answers with code -1, the number is already registered,
 * and the dialog offers to save it as the login name and open LoginActivity.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.base.BaseTextWatcher;
import com.evsanix.agent.entity.Agent;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.view.CustomDialog;

import org.json.JSONObject;

public class Register1Activity extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.tv_layout_regoster_header_title1)
	TextView title1;

	@ViewInject(R.id.et_activity_register1_ph)
	EditText ph;

	@ViewInject(R.id.cb)
	CheckBox cb;
	@ViewInject(R.id.next)
	Button next;

	@Override
	public String pageName() {
		return "注册1.输入手机号";
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register1);
		ViewUtils.inject(this);

		title.setText("注册");
		title1.setEnabled(true);
		
		// The next button is enabled only while the field holds text; the full format check
		// happens in next().
		ph.addTextChangedListener(new BaseTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				if(s.toString().length()>0){
					next.setEnabled(true);
				} else {
					next.setEnabled(false);
				}
			}
		});
	}

	@OnClick(R.id.tv_layout_regoster_protocol)
	public void register_protocol(View v) {
		Intent intent = new Intent(this, RegisterProtocolActivity.class);
		// flag 1 is passed to RegisterProtocolActivity with the agreement request.
		intent.putExtra("flag", 1);
		startActivity(intent);
	}

	public void next(View v) {
		// A valid number starts with "1" and is exactly 11 characters long; any other input only
		// shows a toast.
		if (!ph.getText().toString().startsWith("1") || ph.getText().toString().length() != 11) {
			Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
		} else if (!cb.isChecked()) {
			Toast.makeText(this, "您必须同意《APP注册协议》才能进行下一步操作", Toast.LENGTH_LONG).show();
		} else {
			if(!TextUtils.isEmpty(ph.getText().toString())){
				// The code request is sent only after the user confirms the number in this dialog.
				new CustomDialog(this, "确定手机号", "好", "我们将发送手机短信验证码到这个号码上：\n" + ph.getText().toString(), new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						get_code();
					}
				});	
			}
		}
	}

	void get_code() {
		String url = "http://api.agent-portal.example/vip/broker/register.php?action=get_code";
		url += "&mobile=" + ph.getText().toString();
		
		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				startActivity(new Intent(Register1Activity.this, Register2Activity.class).putExtra("ph", ph.getText().toString()));
			}
			
			@Override
			public void onError(int type, JSONObject response) {
				super.onError(type, response);
				// super.onError runs first for the shared handling; only code -1 adds the login
				// dialog, and other errors get nothing more here.
				if(response != null && response.optInt("code") == -1){
					new CustomDialog(Register1Activity.this, "该手机号已被注册，可使用该手机号直接登录", "登录", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Agent.save_username(Register1Activity.this, ph.getText().toString());
							startActivity(new Intent(Register1Activity.this, LoginActivity.class));
						}
					});
				}
			}
		}, false, true, false);
	}
}
