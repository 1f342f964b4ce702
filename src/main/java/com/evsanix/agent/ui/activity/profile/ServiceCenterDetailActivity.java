/*
 * Detail screen for the agent's own service center. initViews requests the shop by the agent's
 * shop_id and hands this activity to the response object, which is where services gets filled.
 * Until then the map and route actions do nothing. map_detail opens a map screen at the shop's
 * coordinates, traffic_plan opens a driving route page in a web view, and call passes a tapped
 * view's text to GeneralMethod.call.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Services;
import com.evsanix.agent.network.request.UserInfoServicesRequest;
import com.evsanix.agent.ui.activity.WebActivity;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.StringTool;
import com.evsanix.agent.utils.Util;
import com.evsanix.agent.utils.method.GeneralMethod;

import unnamed.ServiceCenterDetailImageHandler;
import unnamed.ServiceCenterDetailResponse;

/**
 * Title: ServiceCenterDetailActivity
 * Description: 服务中心详情
 */
public class ServiceCenterDetailActivity extends CommonTitleActivity {

    @Bind(R.id.tv_activity_service_center_detail_shop_name)
    public TextView shop_name;
    @Bind(R.id.tv_activity_service_center_detail_shop_info)
    public TextView shop_info;
    @Bind(R.id.tv_activity_service_center_detail_phone)
    public TextView phone;
    @Bind(R.id.tv_activity_service_center_detail_mobile)
    public TextView mobile;
    @Bind(R.id.iv_activity_service_center_detail_traffic)
    public ImageView traffic;
    @Bind(R.id.tv_activity_service_center_detail_address)
    public TextView address;
    @Bind(R.id.v_activity_service_cetner_detail_mobile_line)
    public View mobile_line;
    @Bind(R.id.tr_activity_service_center_detail_mobile_parent)
    public View mobile_parent;
    @Bind(R.id.tv_header_title)
    TextView title;

    public Services services;
    public Handler handler = new ServiceCenterDetailImageHandler(this);

    public Bitmap bitmap;

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.service_center);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.service_center);
        titleLeftButton.setText(R.string.me);
        titleLeftButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_service_center_detail, null);
    }

    /**
     * services remains null until this request's response fills it. map_detail and traffic_plan
     * return early while it is null.
     */
    @Override
    protected void initViews() {
        // 加载数据
        new UserInfoServicesRequest(new ServiceCenterDetailResponse(this), this).execute(AppController.getInstance().getAgent().shop_id);

    }


    public void map_detail(View view) {
        // The network is checked first, so with no connection the tap is ignored even after the
        // data has loaded.
        if (!PhoneUtil.isNetworkConnected(mContext) || services == null)
            return;
        // The coordinates are stored as text and parsed here, so "31.23" becomes 31.23 before it
        // goes into the bundle.
        double lon = Double.valueOf(services.longitude);
        double lat = Double.valueOf(services.latitude);
        Intent intent = new Intent(this, CityMapActivity.class);
        Bundle bundle = new Bundle();
        // The extras are keyed latitude and longitude, so the map screen must read these exact
        // names.
        bundle.putDouble("latitude", lat);
        bundle.putDouble("longitude", lon);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void traffic_plan(View view) {
        if (!PhoneUtil.isNetworkConnected(mContext) || services == null)
            return;
        // 调用baidu map服务。替换经纬度

        String urlReplace = "http://api.map.baidu.com/direction?" +
                "destination=name:" + Util.urlCode(services.shop_name) + "|location:" + services.latitude + "," + services.longitude +
                "&mode=driving&output=html";
        // WebActivity receives the page title from a string resource and the built address under
        // the url key.
        Intent intent = new Intent(this, WebActivity.class).
                putExtra("title", StringTool.getRes(this, R.string.Traffic)).
                putExtra("url", urlReplace);
        startActivity(intent);
    }

    public void call(View view) {
        // The tapped view must be a TextView, and its current text is what gets passed on.
        GeneralMethod.call(this, ((TextView) view).getText().toString());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first display, so each return to this screen counts
        // again.
        CountUtil.add(this,"scp");
    }
}
