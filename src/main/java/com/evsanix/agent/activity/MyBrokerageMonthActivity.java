/*
 * Middle screen of the commission drill-down: it receives one month's Amount, shows its happen
 * time, confirm time and amount, then fetches that month's entries by passing happen_time as the
 * month parameter. The "list" field is parsed into AmountMonth rows for MyBrokerageMonthAdapter,
 * and tapping a row opens MyBrokerageDetailActivity with that AmountMonth under the "amount" key.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.adapter.MyBrokerageMonthAdapter;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Amount;
import com.evsanix.agent.entity.AmountMonth;
import com.evsanix.agent.network.NetWork;

import java.util.List;

import org.json.JSONObject;

public class MyBrokerageMonthActivity extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.tv_layout_activity_mybrokerage_happen_time)
	TextView happen_time;
	@ViewInject(R.id.tv_layout_activity_mybrokerage_confirm_time)
	TextView confirm_time;
	@ViewInject(R.id.tv_layout_activity_mybroker_amount)
	TextView amount_tv;

	@ViewInject(R.id.lv_activity_my_brokerage_month)
	ListView lv;

	List<AmountMonth> list;
	Amount amount;

	@Override
	public String pageName() {
		return "我的佣金";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_brokerage_month);
		ViewUtils.inject(this);

		title.setText("我的佣金");
		// Read with the same "amount" key MyBrokerageActivity uses when putting its Serializable
		// extra.
		amount = (Amount) getIntent().getSerializableExtra("amount");
		happen_time.setText(amount.happen_time);
		confirm_time.setText(amount.confirm_time);
		amount_tv.setText(amount.amount);

		String url = "https://api.agent-service.example/vip/broker/commission.php?action=month_list";
		// happen_time is appended as-is, so its text must already match the server's month
		// parameter format.
		url += "&month=" + amount.happen_time;
		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isFromCache) {

				Gson gson = new Gson();
				list = gson.fromJson(response.optString("list", ""),
						new TypeToken<List<AmountMonth>>() {
						}.getType());

				MyBrokerageMonthAdapter adapter = new MyBrokerageMonthAdapter(
						MyBrokerageMonthActivity.this, list);
				lv.setAdapter(adapter);

				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The detail screen reads this AmountMonth's type and id to choose its
						// titles, its query and its rows.
						startActivity(new Intent(MyBrokerageMonthActivity.this,
								MyBrokerageDetailActivity.class).putExtra(
								"amount", list.get(position)));
					}
				});
			}
		}, true, true);
	}
}
