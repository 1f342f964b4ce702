/*
 * Shows a map centred on one point, read from the "Latitude" and "Longitude" extras (default
 * 39.90, 116.3), with a marker at that point and a button that recentres on it. onCreate injects
 * views, wires the title and button, hides the built-in zoom controls, then sets the normal map
 * type and zoom 17. initOverlay then adds the marker and centres on it. The pause, resume and
 * destroy callbacks are forwarded to the MapView, and the marker bitmap is recycled on destroy.
 */
package com.evsanix.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;

public class CityMapActivity extends BaseActivity {
	private MapView mMapView;
	private BaiduMap mBaiduMap;
	private InfoWindow mInfoWindow;
	/**
	 * Read once in onCreate and shared by initOverlay and the centre button, so both target the
	 * same point.
	 */
	private double Latitude;
	private double Longitude;

	@ViewInject(R.id.tv_header_title)
	TextView title;
	@ViewInject(R.id.btn_center)
	Button btn_center;

	// 初始化全局 bitmap 信息，不用时及时 recycle
	BitmapDescriptor bdA = BitmapDescriptorFactory
			.fromResource(R.drawable.icon_marka);

	@Override
	public String pageName() {
		return "地图页";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_city_map);
		ViewUtils.inject(this);
		// Needs the injected title and btn_center, so it follows ViewUtils.inject; the click
		// handler reads the coordinates only when tapped.
		initTitle();
		Latitude = getIntent().getDoubleExtra("Latitude", 39.90);
		Longitude = getIntent().getDoubleExtra("Longitude", 116.3);
		// 地图初始化
		mMapView = (MapView) findViewById(R.id.bmapView);
		mBaiduMap = mMapView.getMap();
		// 隐藏缩放控件
		for (int i = 0; i < mMapView.getChildCount(); i++) {
			View child = mMapView.getChildAt(i);
			// Only direct children of the MapView are checked, and every one that is a
			// ZoomControls is hidden.
			if (child instanceof ZoomControls) {
				child.setVisibility(View.GONE);
			}
		}

		mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		// Sets zoom alone; initOverlay then applies the target together with the same zoom of 17.
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
		mBaiduMap.setMapStatus(msu);
		initOverlay();
	}

	private void initTitle() {
		title.setText("地图详情");
		btn_center.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Rebuilds the initial state, the stored point at zoom 17, so any pan or zoom by
				// the user is undone.
				LatLng llA = new LatLng(Latitude, Longitude);
				MapStatus mMapStatus = new MapStatus.Builder().target(llA).zoom(17f).build();
				MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
				mBaiduMap.setMapStatus(mMapStatusUpdate);
			}
		});
	}

	// 添加标记的方法
	public void initOverlay() {
		LatLng llA = new LatLng(Latitude, Longitude);
		// The marker is draggable, but dragging does not change Latitude or Longitude, so the
		// centre button still returns to the original point.
		OverlayOptions ooA = new MarkerOptions().position(llA).icon(bdA)
				.draggable(true);
		// The cast holds because the overlay was built from MarkerOptions.
		mMarkerA = (Marker) mBaiduMap.addOverlay(ooA);

		MapStatus mMapStatus = new MapStatus.Builder().target(llA).zoom(17)
				.build();
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
				.newMapStatus(mMapStatus);
		mBaiduMap.setMapStatus(mMapStatusUpdate);

	}

	private Marker mMarkerA;

	@Override
	protected void onPause() {
		// The map view is paused before the activity's own pause, and resumed before its resume.
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		mMapView.onDestroy();

		super.onDestroy();
		// Recycled only after the map is destroyed, once no marker can still draw with it.
		bdA.recycle();
	}

}
