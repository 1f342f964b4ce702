/*
 * Binds NewsListActivity's header title and its pull-to-refresh list view with ButterKnife,
 * failing if either id is missing from the source. unbind sets both fields back to null so the
 * views are no longer held.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.XListView.FXListView;

public class NewsListActivity$$ViewBinder<T extends NewsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.xlv_activity_news_list, "field 'lv'");
    target.lv = finder.<FXListView>castView(view, R.id.xlv_activity_news_list, "field 'lv'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.lv = null;
  }
}
