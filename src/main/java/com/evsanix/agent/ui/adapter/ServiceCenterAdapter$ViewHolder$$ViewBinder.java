/*
 * Fills the view fields of a ServiceCenterAdapter.ViewHolder from an inflated service-center row
 * and clears them again. bind looks up each of the eleven ids through the ButterKnife finder and
 * casts the result to the field's declared type. unbind nulls the same eleven fields so the holder
 * stops referencing the row's views. The quoted "field '...'" strings only describe which field a
 * lookup was for.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

/**
 * Both methods take the holder as a generic T, so a subclass of ServiceCenterAdapter.ViewHolder
 * can be bound with the same code.
 */
public class ServiceCenterAdapter$ViewHolder$$ViewBinder<T extends ServiceCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView fetches the view by id from source, then
    // castView converts it to the field's type (TextView, ImageView or CheckBox). A layout without
    // one of these ids fails here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_layout_activity_servicecenter_item_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_layout_activity_servicecenter_item_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_layout_activitity_servicecenter_item_distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.tv_layout_activitity_servicecenter_item_distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.tv_layout_activitity_servicecenter_item_distance_title1, "field 'distance_title1'");
    target.distance_title1 = finder.castView(view, R.id.tv_layout_activitity_servicecenter_item_distance_title1, "field 'distance_title1'");
    view = finder.findRequiredView(source, R.id.tv_layout_activitity_servicecenter_item_distance_title2, "field 'distance_title2'");
    target.distance_title2 = finder.castView(view, R.id.tv_layout_activitity_servicecenter_item_distance_title2, "field 'distance_title2'");
    view = finder.findRequiredView(source, R.id.tv_layout_servicecenter_item_address, "field 'address'");
    target.address = finder.castView(view, R.id.tv_layout_servicecenter_item_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv_layout_servicecenter_item_ph, "field 'ph'");
    target.ph = finder.castView(view, R.id.tv_layout_servicecenter_item_ph, "field 'ph'");
    view = finder.findRequiredView(source, R.id.cb_layout_activity_servicecenter_item_select, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb_layout_activity_servicecenter_item_select, "field 'cb'");
    view = finder.findRequiredView(source, R.id.tv_agent_protocol, "field 'tv_protocal'");
    target.tv_protocal = finder.castView(view, R.id.tv_agent_protocol, "field 'tv_protocal'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb_p'");
    target.cb_p = finder.castView(view, R.id.cb, "field 'cb_p'");
    // tr_agree and view_line are declared as plain View, so the found view is assigned directly
    // with no cast.
    view = finder.findRequiredView(source, R.id.tr_agree, "field 'tr_agree'");
    target.tr_agree = view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field; a field added to bind also needs a matching null here.
    target.name = null;
    target.distance = null;
    target.distance_title1 = null;
    target.distance_title2 = null;
    target.address = null;
    target.ph = null;
    target.cb = null;
    target.tv_protocal = null;
    target.cb_p = null;
    target.tr_agree = null;
    target.view_line = null;
  }
}
