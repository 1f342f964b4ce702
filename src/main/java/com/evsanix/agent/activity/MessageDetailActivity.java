/*
 * Shows one message's header from the intent extras and, below it, a list loaded from the server.
 * The icon extra decides which list is requested and which label the adapter shows beside each
 * entry. The response's data string is parsed by Gson into MessageDetail items, which are handed
 * to MessageDetailAdapter.
 */
package com.evsanix.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.adapter.MessageDetailAdapter;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.MessageDetail;
import com.evsanix.agent.network.NetWork;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MessageDetailActivity extends BaseActivity {
	String action;
	String name;

	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.tv_activity_message_detail_title)
	TextView title1;
	@ViewInject(R.id.iv_activity_message_detail_icon)
	ImageView icon;
	@ViewInject(R.id.tv_activity_message_detail_info)
	TextView info;
	@ViewInject(R.id.tv_activity_message_detail_time)
	TextView time;
	@ViewInject(R.id.lv_activity_message_detai)
	ListView lv;
	List<MessageDetail> list;

	@Override
	public String pageName() {
		return "消息详情";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_detail);
		ViewUtils.inject(this);

		title.setText("消息");
		title1.setText(getIntent().getStringExtra("title"));
		icon.setImageResource(getIntent().getIntExtra("icon",
				R.drawable.me_msg_1));
		info.setText(getIntent().getStringExtra("info"));
		time.setText(time2string(getIntent().getStringExtra("time")));
		// The me_msg_2 icon selects the inmanager list with its label; any other icon, including
		// the me_msg_1 default when no icon was passed, selects addnote.
		if (getIntent().getIntExtra("icon", R.drawable.me_msg_1) == R.drawable.me_msg_2) {
			action = "inmanager";
			name = "进入经理库时间";
		} else {
			action = "addnote";
			name = "自动丢弃时间";
		}

		String url = "http://api2.broker-app.example/vip/broker/user_message.php?";
		url += "action=" + action;
		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				Gson gson = new Gson();
				// The data field holds the list as a JSON string, which Gson turns into
				// MessageDetail objects using the generic list type captured by the anonymous
				// TypeToken.
				list = gson.fromJson(
						response.optString("data", ""),
						new TypeToken<List<MessageDetail>>() {
						}.getType());

				MessageDetailAdapter adapter = new MessageDetailAdapter(
						MessageDetailActivity.this, list, name);
				lv.setAdapter(adapter);
			}
		}, true, true);
	}

	/**
	 * The time extra is in seconds, and appending "000" turns it into milliseconds; for example,
	 * "1500000000" becomes 1500000000000, which is then formatted in the device's default time
	 * zone. An empty or missing value yields "", while non-digit text makes parseLong throw.
	 */
	String time2string(String time) {
		String s = "";
		if (!TextUtils.isEmpty(time)) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
			s = sdf.format(new Date(Long.parseLong(time + "000")));
		}
		return s;
	}
}
