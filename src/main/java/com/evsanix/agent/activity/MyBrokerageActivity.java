/*
 * Shows the agent's total commission and a list of Amount rows fetched from the commission list
 * endpoint, and manages the payout bank card. Tapping a row opens MyBrokerageMonthActivity with
 * that row's Amount as the "amount" extra. onResume reads the agent's payment_account on each
 * resume and shows either the add-card row or the edit-card row with a masked number. The add and
 * change flows both confirm in a CustomDialog, request an SMS code from the same endpoint, and
 * only after the response open AddCardActivity, passing a different "title" extra.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.adapter.MyBrokerageAdapter;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Amount;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.view.CustomDialog;

import java.util.List;

import org.json.JSONObject;

public class MyBrokerageActivity extends BaseActivity {

	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.tv_activity_my_brokerage_amount)
	TextView amount;

	@ViewInject(R.id.lv_activity_my_brokerage)
	ListView lv;

	/**
	 * Filled by the list response and read by position in the item click listener, so it must stay
	 * the same list handed to the adapter.
	 */
	List<Amount> list;
	@ViewInject(R.id.tv_activity_my_brokerage_card)
	TextView card;

	@ViewInject(R.id.btn_right)
	TextView right;

	@ViewInject(R.id.ll_activity_my_brokerage_card)
	View add;

	@ViewInject(R.id.ll_activity_my_brokerage_edit)
	View edit;
	
	
	@Override
	public String pageName() {
		return "我的佣金";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_brokerage);
		ViewUtils.inject(this);

		title.setText("我的佣金");

		String url = "https://api.agent-service.example/vip/broker/commission.php?action=list";
		// The listener takes an isFromCache flag; each call to onResponse builds a new adapter and
		// click listener from that response.
		mNetWork.GetRequest(url,new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isFromCache) {
				// optString falls back to "0" when "amount" is missing, so the header then reads
				// ￥0.
				amount.setText("￥"+ response.optString("amount", "0"));

				Gson gson = new Gson();
				// Gson parses the "list" field, which arrives as a JSON string, into Amount
				// objects.
				list = gson.fromJson(response.optString("list",""),
						new TypeToken<List<Amount>>() {
						}.getType());

				MyBrokerageAdapter adapter = new MyBrokerageAdapter(
						MyBrokerageActivity.this, list);
				lv.setAdapter(adapter);

				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The Amount goes in as a Serializable extra under "amount", the key
						// MyBrokerageMonthActivity reads back with getSerializableExtra.
						startActivity(new Intent(MyBrokerageActivity.this,
								MyBrokerageMonthActivity.class).putExtra(
								"amount", list.get(position)));
					}
				});
			}
		}, true, true);

		// Clearing the text leaves only the change-card drawable on the header's right button.
		right.setText("");
		right.setBackgroundResource(R.drawable.mybrokerage_changecard);
	}
	
	/**
	 * Add-card flow: identical to right() except that AddCardActivity receives the title "银行卡信息"
	 * instead of "更换银行卡".
	 */
	public void addcard(View v){
		new CustomDialog(this, "确认添加银行卡","确定","我们将发送短信验证码到您账户绑定的手机上", new View.OnClickListener() {
			public void onClick(View v) {
				
				String url = "https://api.agent-service.example/vip/broker/banding_bankcard.php?action=get_code";
				mNetWork.GetRequest(url, new NetWork.Listener() {

					@Override
					public void onResponse(JSONObject response,
							boolean isFromCache) {
						Toast.makeText(MyBrokerageActivity.this, "发送成功，请查看手机短信",
								Toast.LENGTH_LONG).show();
						// Started only inside the SMS-code response callback, so the card form
						// opens after the code request has been answered.
						startActivity(new Intent(MyBrokerageActivity.this,
								AddCardActivity.class).putExtra("title", "银行卡信息"));
	
					}
				}, true, false);
			}
		});
	}

	@OnClick(R.id.btn_right)
	public void right(View v) {

		new CustomDialog(this, "确认修改银行卡","确定","我们将发送短信验证码到您账户绑定的手机上", new View.OnClickListener() {
			

			public void onClick(View v) {
				
				String url = "https://api.agent-service.example/vip/broker/banding_bankcard.php?action=get_code";
				mNetWork.GetRequest(url, new NetWork.Listener() {

					@Override
					public void onResponse(JSONObject response,
							boolean isFromCache) {
						Toast.makeText(MyBrokerageActivity.this, "发送成功，请查看手机短信",
								Toast.LENGTH_LONG).show();
						startActivity(new Intent(MyBrokerageActivity.this,
								AddCardActivity.class).putExtra("title", "更换银行卡"));
	
					}
				}, true, false);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A null or zero-length payment_account counts as no card bound, so only the add row is
		// shown.
		if(AppController.getAgent(this).payment_account==null||AppController.getAgent(this).payment_account.length()==0){
			add.setVisibility(View.VISIBLE);
			edit.setVisibility(View.GONE);
		}else{
			add.setVisibility(View.GONE);
			edit.setVisibility(View.VISIBLE);
			// masked card number: first four and last four digits
			String cardStr=AppController.getAgent(this).payment_account.substring(0, 4)+" **** **** "+AppController.getAgent(this).payment_account.substring(AppController.getAgent(this).payment_account.length()-4);
			card.setText(cardStr);
		}
	}
	/**
	 * The edit row delegates to right(), so tapping it and tapping the header button open the same
	 * change-card dialog.
	 */
	@OnClick(R.id.ll_activity_my_brokerage_edit)
	public void edit(View v){
		right(v);
	}
	
}
