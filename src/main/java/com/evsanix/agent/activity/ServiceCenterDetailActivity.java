/*
 * Shows the service center of the current agent, looked up by the shop_id stored on the agent.
 * onCreate requests its details, and the response fills the text views and keeps the first entry
 * of the "data" array in service. The response also starts a background thread that downloads a
 * static map image centered on the shop. That thread stores the bitmap in map and signals
 * mHandler, which sets the image on the UI thread. map_detail and traffic_plan return early until
 * the response has set service, then open a map screen or a directions web page.
 */
package com.evsanix.agent.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Services;
import com.evsanix.agent.method.GeneralMethod;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.BitmapTool;
import com.evsanix.agent.utils.StringTool;
import com.evsanix.agent.utils.Tool;

import java.util.List;

import org.json.JSONObject;

public class ServiceCenterDetailActivity extends BaseActivity {
	@Override
	public String pageName() {
		return "服务中心";
	}

	@ViewInject(R.id.tv_header_title)
	TextView title;

	@ViewInject(R.id.tv_activity_service_center_detail_shop_name)
	TextView shop_name;

	@ViewInject(R.id.tv_activity_service_center_detail_shop_info)
	TextView shop_info;

	@ViewInject(R.id.tv_activity_service_center_detail_phone)
	TextView phone;
	
	@ViewInject(R.id.tv_activity_service_center_detail_mobile)
	TextView mobile;

	@ViewInject(R.id.v_activity_service_cetner_detail_mobile_line)
	View mobile_line;
	@ViewInject(R.id.tr_activity_service_center_detail_mobile_parent)
	View mobile_parent;
	
	@ViewInject(R.id.tv_activity_service_center_detail_address)
	TextView address;

	@ViewInject(R.id.iv_activity_service_center_detail_traffic)
	ImageView traffic;

	Services service;
	/**
	 * Written by the download thread, then read in mHandler once the empty message arrives.
	 */
	Bitmap map;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_center_detail);
		ViewUtils.inject(this);
		title.setText("服务中心");
		String url = "http://api2.agent-service.example/vip/broker/userinfo_services.php?";
		url += "&shop_id=" + AppController.getAgent(this).shop_id;

		mNetWork.GetRequest(url, new NetWork.Listener() {

			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				Gson gson = new Gson();
				// Only the first element of the parsed data array is used.
				service = gson
						.<List<Services>>fromJson(
								response.optString("data", ""),
								new TypeToken<List<Services>>() {
								}.getType()).get(0);

				shop_name.setText(service.shop_name);
				shop_info.setText(service.shop_info);
				// The phone line always shows this fixed number, not a value from the response.
				phone.setText("400-0000-000");
				// The mobile row and its divider line are hidden whenever the mobile text view
				// holds no text.
				if (TextUtils.isEmpty(mobile.getText().toString())) {
					mobile_line.setVisibility(View.GONE);
					mobile_parent.setVisibility(View.GONE);
				}
				address.setText(service.address);

				// The map center and marker are written as longitude,latitude, while traffic_plan
				// writes the location as latitude,longitude.
				String center = service.longitude + "," + service.latitude;
				int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
				int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
				// static map image sized to the screen, width capped at 1000
				int ableWidth = screenWidth <= 1000 ? screenWidth : 1000;
				// Adding 0.5 before the int cast rounds to the nearest pixel; on a 1080x1920
				// screen the width stays 1080 and the height is 0.290625*1920+0.5 = 558.5, giving
				// 558.
				int ableHeight = (int)(0.290625 * screenHeight + 0.5);

				final String mapImageUrl = "http://api.map.baidu.com/staticimage?&width="
						+ ableWidth + "&height=" + ableHeight + "&zoom=17&markers=" + center + "&markerStyles=l,A,0xFF0000";
				
				// The download runs on its own thread because Android does not allow network work
				// on the main thread; the result comes back through mHandler.
				new Thread() {
					public void run() {
						super.run();
						map = BitmapTool.downloadImage(mapImageUrl);
						mHandler.sendEmptyMessage(0);
					}
				}.start();
			}

		}, true, true);
	}

	/**
	 * The handler is created during field setup on the UI thread, so handleMessage runs there; it
	 * ignores the message and just shows whatever is in map.
	 */
	Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			traffic.setImageBitmap(map);
		};
	};
	
	public void map_detail(View v) {
		if (service == null)
			return;
		// Parsed into doubles and passed to the map screen under the "Latitude" and "Longitude"
		// keys.
		double Longitude = Double.valueOf(service.longitude), Latitude = Double
				.valueOf(service.latitude);
		Intent intent = new Intent(this, CityMapActivity.class);
		Bundle b = new Bundle();
		b.putDouble("Latitude", Latitude);
		b.putDouble("Longitude", Longitude);
		intent.putExtras(b);
		startActivity(intent);
	}

	public void traffic_plan(View v) {
		if (service == null)
			return;
		// The shop name is passed through Tool.urlCode before it goes into the query string of the
		// directions URL.
		String url = "http://api.map.baidu.com/direction?destination=name:"
				+ Tool.urlCode(service.shop_name) + "|location:" + service.latitude + ","
				+ service.longitude + "&mode=driving&output=html";
		startActivity(new Intent(this, WebActivity.class).putExtra("title",
				StringTool.getRes(this, R.string.Traffic)).putExtra("url", url));
	}

	/**
	 * Dials the text of the tapped TextView, such as the fixed phone number set in the response.
	 */
	public void call(View v) {
		GeneralMethod.call(this, ((TextView) v).getText().toString());
	}
}
