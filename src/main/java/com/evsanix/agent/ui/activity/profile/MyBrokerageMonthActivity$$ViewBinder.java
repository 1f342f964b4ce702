/*
 * Binds the monthly brokerage screen. bind looks up the happen-time, confirm-time and amount text
 * views and the month list by id, and casts each into its field. All four must exist in the
 * layout, or findRequiredView throws and names the missing field. unbind sets the same four fields
 * back to null, and after that the activity must not use them.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MyBrokerageMonthActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.profile.MyBrokerageMonthActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_happen_time, "field 'happen_time'");
    target.happen_time = finder.castView(view, R.id.tv_layout_activity_mybrokerage_happen_time, "field 'happen_time'");
    view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_confirm_time, "field 'confirm_time'");
    target.confirm_time = finder.castView(view, R.id.tv_layout_activity_mybrokerage_confirm_time, "field 'confirm_time'");
    view = finder.findRequiredView(source, R.id.tv_layout_activity_mybroker_amount, "field 'amount_tv'");
    target.amount_tv = finder.castView(view, R.id.tv_layout_activity_mybroker_amount, "field 'amount_tv'");
    view = finder.findRequiredView(source, R.id.lv_activity_my_brokerage_month, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv_activity_my_brokerage_month, "field 'lv'");
  }

  @Override public void unbind(T target) {
    target.happen_time = null;
    target.confirm_time = null;
    target.amount_tv = null;
    target.lv = null;
  }
}
