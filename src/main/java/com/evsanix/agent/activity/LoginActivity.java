/*
 * Logs an agent in with a username and encrypted password, stores the returned profile as the
 * current agent, and routes on. onCreate registers this screen with AppController so that
 * MainActivity.finishOther can close it, and prefills the saved username. next validates both
 * fields and sends the request. onResponse builds an Agent from the "record" object, saves it with
 * the username, and chooses the next screen from the shop id; an error with code -3 opens
 * registration.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Agent;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.AES;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

	@ViewInject(R.id.et_activity_login_username)
	EditText username;
	@ViewInject(R.id.et_activity_login_password)
	EditText password;
	@ViewInject(R.id.tv_header_title)
	TextView title;

	@Override
	public String pageName() {
		return "登录";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ViewUtils.inject(this);
		title.setText("登录");
		// This reference is what MainActivity.finishOther uses to finish the login screen once the
		// main page opens; a later LoginActivity overwrites it.
		AppController.getInstance().mLoginActivity = this;

 		// 读取本地保存的手机号/用户名
        username.setText(Agent.get_username(this));
	}

	/**
	 * Each check stops at the first empty field with a toast, so no request is sent until both the
	 * username and the password are filled.
	 */
	public void next(View v) {
		if (TextUtils.isEmpty(username.getText().toString())) {
			Toast.makeText(this, "请输入手机号/用户名", Toast.LENGTH_LONG).show();
			return;
		}
		if (TextUtils.isEmpty(password.getText().toString())) {
			Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG).show();
			return;
		}
		String url = "http://api2.broker-app.example/vip/broker/login.php?";
		url += "username=" + Uri.encode(username.getText().toString());
		// The password is encrypted with AES first and then URI-encoded, so whatever characters
		// the encrypted text contains survive inside the query string.
		url += "&password=" + Uri.encode(AES.Encrypt(password.getText().toString()));
		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				Agent agent = new Agent();
				agent.token = response.optString("token", "");
				agent.payment_account = response.optJSONObject("record")
						.optString("payment_account", "");
				agent.emp_id = response.optJSONObject("record").optString(
						"emp_id", "");
				agent.emp_rname = response.optJSONObject("record").optString(
						"emp_rname", "");
				agent.emp_create = response.optJSONObject("record").optString(
						"emp_create", "");
				agent.shop_id = response.optJSONObject("record").optString(
						"shop_id", "");
				agent.emp_city = response.optJSONObject("record").optString(
						"emp_city", "");
				agent.address = response.optJSONObject("record").optString(
						"address", "");
				agent.interview_status = response.optJSONObject("record")
						.optInt("interview_status", Agent.STATUS.wait);
				agent.emp_name = response.optJSONObject("record").optString(
						"emp_name", "");
				agent.emp_tel_phone = response.optJSONObject("record")
						.optString("emp_tel_phone", "");
				agent.emp_idcard = response.optJSONObject("record").optString(
						"emp_idcard", "");

				AppController.setAgent(LoginActivity.this, agent);
				// 将用户的手机/用户名存在本地
				Agent.save_username(LoginActivity.this,
						username.getText().toString());
				// An agent with no shop goes to ServiceCenterActivity with select=true, and any
				// other shop goes to MainActivity. For example, shop_id "" or "0" takes the first
				// branch and "12" takes the second.
				if (TextUtils.isEmpty(agent.shop_id)
						|| agent.shop_id.equalsIgnoreCase("0")) {
					startActivity(new Intent(LoginActivity.this,
							ServiceCenterActivity.class).putExtra("select",
							true));
				} else {
					startActivity(new Intent(LoginActivity.this,
							MainActivity.class));
				}
			}

			@Override
			public void onError(int type, JSONObject response) {
				super.onError(type, response);
				// After the base error handling, code -3 in the error body opens registration; the
				// null check skips this when no body came back.
				if (null != response && -3 == response.optInt("code")) { // 未注册
					startActivity(new Intent(LoginActivity.this,
							Register1Activity.class));
				}
			}
		}, false, true, false);
	}

	public void register(View v) {
		startActivity(new Intent(LoginActivity.this, Register1Activity.class));
	}

	public void message_login(View v) {
		startActivity(new Intent(LoginActivity.this,
				MessageLogin1Activity.class));
	}

}
