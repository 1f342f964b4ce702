/*
 * Fetches the contact data once in onCreate and fills the two phone numbers and the WeChat
 * account; name1 and name2 are not written here. The call handlers pass GeneralMethod.call a
 * two-line text of label and number, plus the number itself. The wechat handler copies the account
 * to the clipboard, and servicecenter opens ServiceCenterActivity. Each handler takes a View so it
 * can serve as a click callback.
 */
package com.evsanix.agent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Contactus;
import com.evsanix.agent.method.GeneralMethod;
import com.evsanix.agent.network.NetWork;

import org.json.JSONObject;

public class ContactusActivity extends BaseActivity {
	@ViewInject(R.id.tv_activity_contactus_name1)
	TextView name1;
	@ViewInject(R.id.tv_activity_contactus_name2)
	TextView name2;
	@ViewInject(R.id.tv_activity_contactus_ph1)
	TextView ph1;
	@ViewInject(R.id.tv_activity_contactus_ph2)
	TextView ph2;
	@ViewInject(R.id.tv_activity_contactus_wechat)
	TextView wechat;
	@ViewInject(R.id.tv_header_title)
	TextView title;
	@Override
	public String pageName() {
		return "联系我们";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contactus);
		ViewUtils.inject(this);
		title.setText(R.string.activity_contactus_title);
		// Listener l is a field initialised before onCreate runs, so it already exists when the
		// request is made.
		mNetWork.GetRequest("https://api.broker.example/vip/broker/contactus.php?", l, true, true);

	}

	NetWork.Listener l = new NetWork.Listener() {

		@Override
		public void onResponse(JSONObject response, boolean isCache) {
			Gson gson = new Gson();
			// Gson parses the "data" value, read as a string, into Contactus; only three of its
			// fields are shown.
			Contactus cu = gson.fromJson(
					response.optString("data", ""), Contactus.class);
			ph1.setText(cu.service_hotline_phone);
			ph2.setText(cu.complaint_phone);
			wechat.setText(cu.weixin_number);
		}
	};

	public void call1(View v) {
		GeneralMethod.call(
				this,
				name1.getText().toString() + "\n" + ph1.getText().toString(),
				ph1.getText().toString());
	}

	public void call2(View v) {
		GeneralMethod.call(
				this,
				name2.getText().toString() + "\n" + ph2.getText().toString(),
				ph2.getText().toString());
	}

	public void wechat(View v) {
		ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		clip.setText(wechat.getText().toString());
		Toast.makeText(this, "复制微信公众账号成功", Toast.LENGTH_LONG).show();
	}

	public void servicecenter(View v) {
		startActivity(new Intent(this, ServiceCenterActivity.class));
	}
	
}
