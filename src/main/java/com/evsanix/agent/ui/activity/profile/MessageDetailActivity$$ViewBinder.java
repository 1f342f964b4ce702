/*
 * Connects MessageDetailActivity's seven layout views to its fields, and disconnects them again.
 * bind looks up each view by resource id with findRequiredView and casts it to the field's
 * declared type. A missing id or a wrong widget type therefore fails while binding, and the quoted
 * field name appears in the error. unbind sets the same seven fields back to null.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes a lookup followed by a cast. The quoted description only feeds the error
    // message and does not affect which view is found.
    view = finder.findRequiredView(source, R.id.message_detail_empty, "field 'messageDetailEmpty'");
    target.messageDetailEmpty = finder.castView(view, R.id.message_detail_empty, "field 'messageDetailEmpty'");
    view = finder.findRequiredView(source, R.id.message_detail_content, "field 'messageDetailContent'");
    target.messageDetailContent = finder.castView(view, R.id.message_detail_content, "field 'messageDetailContent'");
    view = finder.findRequiredView(source, R.id.tv_activity_message_detail_title, "field 'title1'");
    target.title1 = finder.castView(view, R.id.tv_activity_message_detail_title, "field 'title1'");
    view = finder.findRequiredView(source, R.id.iv_activity_message_detail_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.iv_activity_message_detail_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.tv_activity_message_detail_info, "field 'info'");
    target.info = finder.castView(view, R.id.tv_activity_message_detail_info, "field 'info'");
    view = finder.findRequiredView(source, R.id.tv_activity_message_detail_time, "field 'time'");
    target.time = finder.castView(view, R.id.tv_activity_message_detail_time, "field 'time'");
    // The id is lv_activity_message_detai exactly as declared in R, and it must match the layout's
    // id.
    view = finder.findRequiredView(source, R.id.lv_activity_message_detai, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv_activity_message_detai, "field 'lv'");
  }

  /**
   * This clears exactly the fields that bind sets, so a field added to bind needs a matching null
   * here.
   */
  @Override public void unbind(T target) {
    target.messageDetailEmpty = null;
    target.messageDetailContent = null;
    target.title1 = null;
    target.icon = null;
    target.info = null;
    target.time = null;
    target.lv = null;
  }
}
