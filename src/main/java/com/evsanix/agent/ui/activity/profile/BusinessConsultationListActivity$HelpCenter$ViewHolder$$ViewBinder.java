/*
 * Fills a HelpCenter row holder's title and detail TextViews from a row view; the ButterKnife.bind
 * call in the ViewHolder constructor reaches this class, and each lookup throws an exception
 * naming the field if the row layout lacks the id or holds another widget type there.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class BusinessConsultationListActivity$HelpCenter$ViewHolder$$ViewBinder<T extends BusinessConsultationListActivity.HelpCenter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_layout_activity_help_center_item_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_layout_activity_help_center_item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_layout_activity_help_center_item_detail, "field 'detail'");
    target.detail = finder.castView(view, R.id.tv_layout_activity_help_center_item_detail, "field 'detail'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.detail = null;
  }
}
