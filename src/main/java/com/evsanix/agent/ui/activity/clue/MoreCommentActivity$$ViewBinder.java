/*
 * Binds the activity's lv field to the view with id lv found in the source, and unbind sets it
 * back to null so the activity no longer holds the list view.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MoreCommentActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.clue.MoreCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
  }

  @Override public void unbind(T target) {
    target.lv = null;
  }
}
