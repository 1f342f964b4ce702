/*
 * Binds one detail row's holder. bind finds the title and content text views inside the row view
 * passed as source and stores them in the holder. The adapter keeps that holder as the row's tag,
 * so a recycled row skips this lookup. unbind nulls both fields again.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MyBrokerageDetailActivity$Adapter$ViewHolder$$ViewBinder<T extends com.evsanix.agent.ui.activity.profile.MyBrokerageDetailActivity.Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_layout_activity_mybroker_detail_item_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_layout_activity_mybroker_detail_item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_layout_activity_mybroker_detail_item_content, "field 'content'");
    target.content = finder.castView(view, R.id.tv_layout_activity_mybroker_detail_item_content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.content = null;
  }
}
