/*
 * Binds the brokerage detail screen. bind looks up the header text view and the list view by id
 * and casts each into the activity's field. findRequiredView throws, naming the field, if either
 * id is missing. unbind clears both fields.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MyBrokerageDetailActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.profile.MyBrokerageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_activity_my_brokerage_detail_title, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title_activity_my_brokerage_detail_title, "field 'title1'");
    view = finder.findRequiredView(source, R.id.lv_activity_my_brokerage_detail_lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv_activity_my_brokerage_detail_lv, "field 'lv'");
  }

  @Override public void unbind(T target) {
    target.title1 = null;
    target.lv = null;
  }
}
