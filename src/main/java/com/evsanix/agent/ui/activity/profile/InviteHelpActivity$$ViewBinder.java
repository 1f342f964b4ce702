/*
 * Binds InviteHelpActivity's inviteHelpLv field to the ListViewForScrollView with id
 * invite_help_lv during bind, failing if the layout lacks it, and clears the field again on
 * unbind.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.ListViewForScrollView;

public class InviteHelpActivity$$ViewBinder<T extends InviteHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invite_help_lv, "field 'inviteHelpLv'");
    target.inviteHelpLv = (ListViewForScrollView) finder.castView(view, R.id.invite_help_lv, "field 'inviteHelpLv'");
  }

  @Override public void unbind(T target) {
    target.inviteHelpLv = null;
  }
}
