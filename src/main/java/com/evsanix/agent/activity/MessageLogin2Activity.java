/*
 * Second step of SMS-code login. It shows the phone number passed in the "ph" extra, runs a
 * 60-second resend countdown on a Handler, and enables the next button only while the code field
 * has text. resend asks for a new code for the same number and restarts the countdown once the
 * server answers. next checks the code length, sends number and code, then builds an Agent from
 * the response and stores it with the username. It then opens either the service-center picker or
 * the main screen, depending on the shop id.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.profile.ServiceCenterActivity;
import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.ui.base.BaseTextWatcher;

import org.json.JSONObject;

/**
 * 短信验证码登录，输入验证码
 */
public class MessageLogin2Activity extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	TextView title;
	
	@ViewInject(R.id.code)
	EditText code;
	@ViewInject(R.id.resend)
	Button resend;
	@ViewInject(R.id.ph)
	TextView ph;
	@ViewInject(R.id.next)
	Button next;
	
	String ph_s;
	/**
	 * Built during field initialization with this activity and its class, so it is ready before
	 * onCreate runs.
	 */
	NetWork mNetWork = new NetWork(this, getClass());
	/**消息控制模块*/
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// 读秒结束
				resend.setClickable(true);
				resend.setText("重新发送");
				break;
			default:
				// 读秒进行中
				resend.setClickable(false);
				resend.setText(msg.what + "秒后重发");
				mHandler.sendEmptyMessageDelayed(msg.what - 1, 1000);
				break;
			}
		}
	};
	@Override
	public String pageName() {
		return "短信验证码登录.输入验证码";
	}
	
	@Override
	protected void onDestroy() {
		// Drops queued countdown messages so the handler no longer touches views once the activity
		// is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_login2);
		ViewUtils.inject(this);
		title.setText("短信验证码登录");
		
		ph_s = getIntent().getStringExtra("ph");
		// Appends the number to the label's existing layout text instead of replacing it.
		ph.setText(ph.getText().toString() + ph_s);
		// Starts the countdown at once, since the previous screen has just asked for a code.
		mHandler.sendEmptyMessage(60);
		code.addTextChangedListener(new BaseTextWatcher(){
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
	
	public void resend(View v){
		String url = NETApi.LOGIN_CODE;
		url += "&username=" + ph_s;
		mNetWork.GetRequest(url, new NetWork.Listener(){
			@Override
			public void onResponse(JSONObject json, boolean cache) {
				// The countdown restarts only when the listener is called, not when the request is
				// sent.
				mHandler.sendEmptyMessage(60);
			}
		}, false, true, false);
	}
	
	public void next(View v){
		// A code shorter than 5 characters is rejected with a toast and no request; any longer
		// code is sent as typed.
		if (code.getText().toString().length()<5){
			Toast.makeText(this ,"验证码不正确请重新输入", Toast.LENGTH_LONG).show();
		} else {
			String url = NETApi.LOGIN_CHECK;
			url += "&username=" + ph_s;
			url += "&code=" + code.getText().toString();
			mNetWork.GetRequest(url, new NetWork.Listener(){
				@Override
				public void onResponse(JSONObject json, boolean cache) {
					Agent agent = new Agent();
					agent.token = json.optString("token", "");
					// Each profile field is read from the nested "record" object with an
					// empty-string default. interview_status falls back to Agent.STATUS.wait.
					agent.payment_account = json.optJSONObject("record").optString("payment_account", "");
					agent.emp_id = json.optJSONObject("record").optString("emp_id", "");
					agent.emp_rname = json.optJSONObject("record").optString("emp_rname", "");
					agent.emp_create = json.optJSONObject("record").optString("emp_create", "");
					agent.shop_id = json.optJSONObject("record").optString("shop_id", "");
					agent.emp_city = json.optJSONObject("record").optString("emp_city", "");
					agent.address = json.optJSONObject("record").optString("address", "");
					agent.interview_status = json.optJSONObject("record").optInt("interview_status", Agent.STATUS.wait); // 面试状态
					agent.emp_name = json.optJSONObject("record").optString("emp_name", "");	//职位
					agent.emp_tel_phone = json.optJSONObject("record").optString("emp_tel_phone", "");
					agent.emp_idcard = json.optJSONObject("record").optString("emp_idcard", "");
					// The agent is stored app-wide before navigation, so the next screen can read
					// it.
					AppController.getInstance().setAgent(agent);
					Agent.save_username(MessageLogin2Activity.this, ph_s);
					// An empty shop id, or "0" compared without case, means no service center is
					// bound, so the picker opens with select=true. Any other value goes to the
					// main screen.
					if (TextUtils.isEmpty(agent.shop_id) || agent.shop_id.equalsIgnoreCase("0")){
						startActivity(new Intent(MessageLogin2Activity.this, ServiceCenterActivity.class).putExtra("select", true));	//选择服务中心的界面
					} else {
						startActivity(new Intent(MessageLogin2Activity.this,MainActivity.class)); //首页
					}
				}
			}, false, true, false);
		}
	}
	
}
