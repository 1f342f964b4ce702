/*
 * Lists service centers near the location stored in shared preferences, where a missing longitude
 * or latitude is sent as "0". The shared listener parses the "shops" array into list and installs
 * a new adapter over it. When the "select" extra is true, a footer with a next button is added,
 * and the list lets the user choose one center. next reads the adapter's selected position, sends
 * that shop_id, and on response opens the ID card upload screen and saves the agent as waiting on
 * that shop.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.evsanix.agent.adapter.ServiceCenterAdapter;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Agent;
import com.evsanix.agent.entity.ServiceCenter;
import com.evsanix.agent.method.GeneralMethod;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ServiceCenterActivity extends BaseActivity {
	@Override
	public String pageName() {
		return "服务中心";
	}

	@ViewInject(R.id.lv_activity_servicecenter)
	ListView lv;

	@ViewInject(R.id.tv_header_title)
	TextView title;
	ServiceCenterAdapter adapter;
	/**
	 * Read once from the intent and handed to each new adapter, which decides whether rows can be
	 * selected.
	 */
	boolean select = false;

	List<ServiceCenter> list = new ArrayList<ServiceCenter>();
	
	NetWork.Listener listener = new NetWork.Listener() {

		@Override
		public void onResponse(JSONObject response, boolean isCache) {
			Gson gson = new Gson();
			// Replaces list with the parsed shops, so next indexes the same list that the new
			// adapter shows.
			list = gson.fromJson(response.optString("shops",
					""), new TypeToken<List<ServiceCenter>>() {
			}.getType());
			adapter = new ServiceCenterAdapter(ServiceCenterActivity.this, list,
					select);
			lv.setAdapter(adapter);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_servicecenter);
		ViewUtils.inject(this);
		select = getIntent().getBooleanExtra("select", false);
		
		if (select) {
			lv.addFooterView(LayoutInflater.from(this).inflate(
					R.layout.layout_activity_servicecenter_select_bottom, null));
			// Injection runs again after the footer is inflated so that the @OnClick handler for
			// the footer's next button can be bound.
			ViewUtils.inject(this);
			title.setText("选择挂靠的服务中心");
		} else
			title.setText(R.string.activity_servicecenter_title);
		
		String url = "http://api2.agent-service.example/vip/broker/service.php?";
		url += "longitude="
				+ SharedPreferencesUtils.get(this, "longitude", "0");

		url += "&latitude="
				+ SharedPreferencesUtils.get(this, "latitude", "0");
		
		mNetWork.GetRequest(url, listener, false, true, true);
	}

	@OnClick(R.id.tv_activity_servicecenter_select_bottom_next)
	public void next(View v) {
		
		// Nothing happens until the first response has created the adapter.
		if (adapter != null) {
			// A selected position of -1 means no center has been chosen yet, so a toast asks for
			// one.
			if (adapter.se_pos == -1)
				Toast.makeText(this, "尚未选择服务中心", Toast.LENGTH_LONG).show();
			else {
				String url = "http://api2.agent-service.example/vip/broker/relyon.php?";
				url += "shop_id=" + list.get(adapter.se_pos).shop_id;
				
				mNetWork.GetRequest(url, new NetWork.Listener() {
					
					@Override
					public void onResponse(JSONObject response, boolean isCache) {
						startActivity(new Intent(ServiceCenterActivity.this,
								UploadIDCardActivity.class));
						// The stored agent is updated only after the server answers, with status
						// wait and the shop chosen in the list.
						Agent agent = AppController.getAgent(ServiceCenterActivity.this);
						agent.interview_status = Agent.STATUS.wait;
						agent.shop_id = list.get(adapter.se_pos).shop_id;
						AppController.setAgent(ServiceCenterActivity.this, agent);
						
					}
				}, true, false);
			}
		}
	}

	/**
	 * Dials the text of the tapped TextView, so the view must show the phone number itself.
	 */
	public void call(View v) {
		GeneralMethod.call(this, ((TextView) v).getText().toString());
	}
}
