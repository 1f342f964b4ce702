/*
 * Fills a news row's ViewHolder with ButterKnife: the time text, the large image, the title, the
 * clickable detail area and the container for extra entries. Each is found by id and cast to the
 * field's type, and a missing id makes findRequiredView fail with the quoted field name. unbind
 * nulls the same five fields.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class NewsListActivity$NewsListAdapter$ViewHolder$$ViewBinder<T extends NewsListActivity.NewsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_layout_activity_news_list_item_time, "field 'time'");
    target.time = finder.<TextView>castView(view, R.id.tv_layout_activity_news_list_item_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.iv_layout_activity_news_list_item_big, "field 'big'");
    target.big = finder.<ImageView>castView(view, R.id.iv_layout_activity_news_list_item_big, "field 'big'");
    view = finder.findRequiredView(source, R.id.tv_layout_activity_news_list_item_title, "field 'title'");
    target.title = finder.<TextView>castView(view, R.id.tv_layout_activity_news_list_item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.v_news_detail, "field 'v_news_detail'");
    // The detail area is stored as a plain View with no cast, since the holder only sets a tag and
    // a click listener on it.
    target.v_news_detail = view;
    view = finder.findRequiredView(source, R.id.ll_layout_activity_news_list_item_ll, "field 'll'");
    target.ll = finder.<LinearLayout>castView(view, R.id.ll_layout_activity_news_list_item_ll, "field 'll'");
  }

  @Override public void unbind(T target) {
    target.time = null;
    target.big = null;
    target.title = null;
    target.v_news_detail = null;
    target.ll = null;
  }
}
