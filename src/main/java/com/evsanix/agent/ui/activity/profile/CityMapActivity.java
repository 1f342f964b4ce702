/*
 * Shows one draggable marker on a Baidu map at coordinates passed in the intent, centred at zoom
 * 17, with the map's built-in zoom buttons hidden. initViews sets the listener on btn_center,
 * reads the coordinates, configures the map, and then calls initOverlay, which places the marker
 * and recentres the map on it. The static accessors let CityMapLocateClickListener read the
 * coordinates and the map. The activity's pause, resume and destroy calls are passed on to the
 * MapView.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ZoomControls;

import butterknife.Bind;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.CommonTitleActivity;

import unnamed.CityMapLocateClickListener;

public class CityMapActivity extends CommonTitleActivity {

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.map_page);
    }

    @Bind(R.id.btn_center)
    Button btn_center;
    private MapView mapView;
    private Marker marker;
    /**
     * Created when the activity object is built, and released with recycle in onDestroy after the
     * map has been destroyed.
     */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);

    private BaiduMap baiduMap;
    private double latitude;
    private double longitude;

    /** Accessors for unnamed.CityMapLocateClickListener. */
    public static double getLatitude(CityMapActivity activity) {
        // Each accessor reads the field at the moment it is called, so a listener built before
        // initViews reads the coordinates still gets the values set afterwards.
        return activity.latitude;
    }

    public static double getLongitude(CityMapActivity activity) {
        return activity.longitude;
    }

    public static BaiduMap getBaiduMap(CityMapActivity activity) {
        return activity.baiduMap;
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.detail_address);
        titleLeftButton.setVisibility(View.VISIBLE);
        titleLeftButton.setText(R.string.service_center);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_city_map, null);
    }

    @Override
    protected void initViews() {
        // btn_center must already be bound when this runs, or this call throws
        // NullPointerException.
        initCenterButton();
        // Each coordinate falls back to its own default when its extra is absent, so one can come
        // from the intent and the other from the default.
        latitude = getIntent().getDoubleExtra("latitude", 39.9);
        longitude = getIntent().getDoubleExtra("longitude", 116.3);
        mapView = (MapView) findViewById(R.id.bmapView);
        baiduMap = mapView.getMap();
//        获取缩放控件ZoomControls
        for (int i = 0; i < mapView.getChildCount(); i++) {
            View child = mapView.getChildAt(i);
            if (child instanceof ZoomControls) {
                child.setVisibility(View.GONE);
//                隐藏了地图缩放控件
            }
        }
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // initOverlay applies this zoom again, together with the marker's point as the target.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        //设置地图状态
        baiduMap.setMapStatus(msu);
        initOverlay();
    }

    private void initCenterButton() {

    btn_center.setOnClickListener(new CityMapLocateClickListener(this));
    }

    //添加覆盖物
    public void initOverlay() {

        LatLng point = new LatLng(latitude, longitude);
        MarkerOptions option = new
                MarkerOptions()
                .position(point)
                .icon(markerIcon)
                .draggable(true);
        marker = (Marker) baiduMap.addOverlay(option);

        // Centres the camera on the marker's point, replacing the target left by the earlier
        // zoom-only update.
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(point)
                        .zoom(17.0f)
                        .build()
        );

        baiduMap.setMapStatus(status);

    }

    @Override
    protected void onPause() {
        // The map is paused before the activity and, in onResume, resumed before it; mapView is
        // only set once initViews has run.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
        // The icon is recycled last, after both the map and the activity have been torn down.
        markerIcon.recycle();
    }
}
