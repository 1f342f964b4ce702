/*
 * Second registration step: it shows the number from the "ph" extra and runs a 60-second resend
 * countdown through mHandler. resend() asks for a new code and restarts the countdown, while
 * next() sends the typed code for checking. Once it is accepted, the flow opens Register3Activity
 * with the same number.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.base.BaseTextWatcher;
import com.evsanix.agent.network.NetWork;

import org.json.JSONObject;

public class Register2Activity extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.tv_layout_regoster_header_title2)
	TextView title2;

	@ViewInject(R.id.ph)
	TextView ph;
	String ph_s;
	@ViewInject(R.id.code)
	EditText code;
	@ViewInject(R.id.next)
	Button next;
	@ViewInject(R.id.resend)
	Button resend;

	@Override
	public String pageName() {
		return "注册2.输入验证码";
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register2);
		ViewUtils.inject(this);

		title.setText("注册");
		title2.setEnabled(true);
		ph_s = getIntent().getStringExtra("ph");
		// Appends the number to the label's existing text from the layout.
		ph.setText(ph.getText().toString() + ph_s);
		// Starts the countdown as soon as the screen opens, because the previous step has just
		// sent a code.
		mHandler.sendEmptyMessage(60);
		
		code.addTextChangedListener(new BaseTextWatcher() {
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

	// 重发倒计时：msg.what 为剩余秒数，每秒递减一次
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// At zero the button becomes clickable again, and no further message is queued, so the
			// countdown stops.
			case 0:
				resend.setClickable(true);
				resend.setText("重新发送");
				break;

			default:
				resend.setClickable(false);
				resend.setText(msg.what + "秒后重发");
				// Each tick queues the next lower value one second later. Starting from 60, this
				// gives 60 one-second steps down to 0.
				mHandler.sendEmptyMessageDelayed(msg.what - 1, 1000);
				break;
			}
		};
	};
	
	@Override
	protected void onDestroy() {
		// Drops queued countdown messages so none reach the views after the activity is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void resend(View v) {
		String url = "http://api.agent-portal.example/vip/broker/register.php?action=get_code";
		url += "&mobile=" + ph_s;
		
		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				// The countdown restarts only after the server accepts the resend. The button
				// stays unclickable until the count reaches 0, so chains do not overlap.
				mHandler.sendEmptyMessage(60);
			}
			
		}, false, true, false);
	}

	public void next(View v) {
		// Codes shorter than 5 characters are rejected locally without a request.
		if (code.getText().toString().length() < 5)
			Toast.makeText(this, "验证码不正确请重新输入", Toast.LENGTH_LONG).show();
		else {
			String url = "http://api.agent-portal.example/vip/broker/register.php?action=verify_code";
			url += "&mobile=" + ph_s;
			url += "&code=" + code.getText().toString();

			mNetWork.GetRequest(url, new NetWork.Listener() {

				@Override
				public void onResponse(JSONObject response, boolean isCache) {
					startActivity(new Intent(Register2Activity.this, Register3Activity.class).putExtra("ph", ph_s));
				}
			}, false, true, false);
		}
	}
}
