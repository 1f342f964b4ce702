/*
 * Connects the service center detail screen's views to the activity's fields and clears them
 * again. bind finds each required id in source, casts the text and image views to their field
 * types, and stores two plain views directly. unbind nulls all nine fields. A missing id makes
 * bind throw an exception quoting the field description.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class ServiceCenterDetailActivity$$ViewBinder<T extends ServiceCenterDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_header_title, "field 'title'");
        // title is package-private in the activity, and this class can set it only because it is
        // in the same package.
        target.title = finder.castView(view, R.id.tv_header_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_activity_service_center_detail_shop_name, "field 'shop_name'");
        target.shop_name = finder.castView(view, R.id.tv_activity_service_center_detail_shop_name, "field 'shop_name'");
        view = finder.findRequiredView(source, R.id.tv_activity_service_center_detail_shop_info, "field 'shop_info'");
        target.shop_info = finder.castView(view, R.id.tv_activity_service_center_detail_shop_info, "field 'shop_info'");
        view = finder.findRequiredView(source, R.id.tv_activity_service_center_detail_phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.tv_activity_service_center_detail_phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.tv_activity_service_center_detail_mobile, "field 'mobile'");
        target.mobile = finder.castView(view, R.id.tv_activity_service_center_detail_mobile, "field 'mobile'");
        view = finder.findRequiredView(source, R.id.iv_activity_service_center_detail_traffic, "field 'traffic'");
        target.traffic = finder.castView(view, R.id.iv_activity_service_center_detail_traffic, "field 'traffic'");
        view = finder.findRequiredView(source, R.id.tv_activity_service_center_detail_address, "field 'address'");
        target.address = finder.castView(view, R.id.tv_activity_service_center_detail_address, "field 'address'");
        view = finder.findRequiredView(source, R.id.v_activity_service_cetner_detail_mobile_line, "field 'mobile_line'");
        // mobile_line and mobile_parent are declared as View, so no cast is needed and the found
        // view is stored as it is.
        target.mobile_line = view;
        view = finder.findRequiredView(source, R.id.tr_activity_service_center_detail_mobile_parent, "field 'mobile_parent'");
        target.mobile_parent = view;
    }

    @Override
    public void unbind(T target) {
        // After this the activity holds no view references, and any code that reads these fields
        // sees null.
        target.title = null;
        target.shop_name = null;
        target.shop_info = null;
        target.phone = null;
        target.mobile = null;
        target.traffic = null;
        target.address = null;
        target.mobile_line = null;
        target.mobile_parent = null;
    }
}
