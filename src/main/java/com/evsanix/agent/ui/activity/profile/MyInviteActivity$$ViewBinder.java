/*
 * Binds the invitation screen. bind looks up eleven views by id and casts each into the activity
 * field of the same name, so the layout must contain every one or findRequiredView throws. The
 * view-commission text view and the img_right view also get debounced click listeners, which call
 * lookMyYj and lookHelp. img_right is bound for its click only and is never stored in a field.
 * unbind nulls the eleven fields but leaves both listeners on their views.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MyInviteActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.profile.MyInviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The views come in three icon, value and button groups. The first group holds the level, the
    // second the invite count and the third the money.
    view = finder.findRequiredView(source, R.id.item_invite_icon1, "field 'itemInviteIcon1'");
    target.itemInviteIcon1 = finder.castView(view, R.id.item_invite_icon1, "field 'itemInviteIcon1'");
    view = finder.findRequiredView(source, R.id.item_invite_level, "field 'itemInviteLevel'");
    target.itemInviteLevel = finder.castView(view, R.id.item_invite_level, "field 'itemInviteLevel'");
    view = finder.findRequiredView(source, R.id.item_invite_button1, "field 'itemInviteButton1'");
    target.itemInviteButton1 = finder.castView(view, R.id.item_invite_button1, "field 'itemInviteButton1'");
    view = finder.findRequiredView(source, R.id.item_invite_icon2, "field 'itemInviteIcon2'");
    target.itemInviteIcon2 = finder.castView(view, R.id.item_invite_icon2, "field 'itemInviteIcon2'");
    view = finder.findRequiredView(source, R.id.item_invite_num, "field 'itemInviteNum'");
    target.itemInviteNum = finder.castView(view, R.id.item_invite_num, "field 'itemInviteNum'");
    view = finder.findRequiredView(source, R.id.item_invite_button2, "field 'itemInviteButton2'");
    target.itemInviteButton2 = finder.castView(view, R.id.item_invite_button2, "field 'itemInviteButton2'");
    view = finder.findRequiredView(source, R.id.item_invite_icon3, "field 'itemInviteIcon3'");
    target.itemInviteIcon3 = finder.castView(view, R.id.item_invite_icon3, "field 'itemInviteIcon3'");
    view = finder.findRequiredView(source, R.id.item_invite_money, "field 'itemInviteMoney'");
    target.itemInviteMoney = finder.castView(view, R.id.item_invite_money, "field 'itemInviteMoney'");
    view = finder.findRequiredView(source, R.id.item_invite_button3, "field 'itemInviteButton3'");
    target.itemInviteButton3 = finder.castView(view, R.id.item_invite_button3, "field 'itemInviteButton3'");
    // One lookup serves both the field and the click binding, so the stored view is the one that
    // listens.
    view = finder.findRequiredView(source, R.id.item_invite_view_yj, "field 'itemInviteViewYj' and method 'lookMyYj'");
    target.itemInviteViewYj = finder.castView(view, R.id.item_invite_view_yj, "field 'itemInviteViewYj'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.lookMyYj(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_invite_desc, "field 'itemInviteDesc'");
    target.itemInviteDesc = finder.castView(view, R.id.item_invite_desc, "field 'itemInviteDesc'");
    // No field is set here, yet findRequiredView is still used, so a layout without img_right
    // fails at bind time.
    view = finder.findRequiredView(source, R.id.img_right, "method 'lookHelp'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.lookHelp(p0);
        }
      });
  }

  /**
   * Clears every field that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.itemInviteIcon1 = null;
    target.itemInviteLevel = null;
    target.itemInviteButton1 = null;
    target.itemInviteIcon2 = null;
    target.itemInviteNum = null;
    target.itemInviteButton2 = null;
    target.itemInviteIcon3 = null;
    target.itemInviteMoney = null;
    target.itemInviteButton3 = null;
    target.itemInviteViewYj = null;
    target.itemInviteDesc = null;
  }
}
