/*
 * Binds MessageDetailAdapter.ViewHolder fields through ButterKnife: bind looks up six required
 * views by id, type-checks each as a TextView with castView and stores it, and unbind nulls the
 * same six fields. ButterKnife.bind in the holder's constructor runs bind, so name is already set
 * when that constructor writes the header name into it.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MessageDetailAdapter$ViewHolder$$ViewBinder<T extends MessageDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the quoted field if the layout lacks the id,
    // and castView fails if the found view is not a TextView.
    view = finder.findRequiredView(source, R.id.iv_activity_message_detail_item_true_name, "field 'true_name'");
    target.true_name = finder.castView(view, R.id.iv_activity_message_detail_item_true_name, "field 'true_name'");
    view = finder.findRequiredView(source, R.id.iv_activity_message_detail_item_cust_id, "field 'cust_id'");
    target.cust_id = finder.castView(view, R.id.iv_activity_message_detail_item_cust_id, "field 'cust_id'");
    view = finder.findRequiredView(source, R.id.iv_activity_message_detail_item_assign_time, "field 'assign_time'");
    target.assign_time = finder.castView(view, R.id.iv_activity_message_detail_item_assign_time, "field 'assign_time'");
    view = finder.findRequiredView(source, R.id.iv_activity_message_detail_item_cv_creat, "field 'cv_create'");
    target.cv_create = finder.castView(view, R.id.iv_activity_message_detail_item_cv_creat, "field 'cv_create'");
    view = finder.findRequiredView(source, R.id.iv_activity_message_detail_item_lost_time, "field 'lost_time'");
    target.lost_time = finder.castView(view, R.id.iv_activity_message_detail_item_lost_time, "field 'lost_time'");
    view = finder.findRequiredView(source, R.id.tv_layout_activity_message_detail_item_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_layout_activity_message_detail_item_name, "field 'name'");
  }

  /**
   * Releases the six view references; the holder's views can only be used again after another
   * bind.
   */
  @Override public void unbind(T target) {
    target.true_name = null;
    target.cust_id = null;
    target.assign_time = null;
    target.cv_create = null;
    target.lost_time = null;
    target.name = null;
  }
}
