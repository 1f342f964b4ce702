/*
 * Fills a comment row holder's two text views, tv_comment_item and tv_comment_time, from the row
 * view they were inflated into, and unbind sets both back to null.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MoreCommentActivity$CommentAdapter$ViewHolder$$ViewBinder<T extends com.evsanix.agent.ui.activity.clue.MoreCommentActivity.CommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for each id, so a row layout lacking either view fails at bind time
    // instead of leaving a null field to be hit later in getView.
    view = finder.findRequiredView(source, R.id.tv_comment_item, "field 'tv_comment_item'");
    target.tv_comment_item = finder.castView(view, R.id.tv_comment_item, "field 'tv_comment_item'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tv_comment_time'");
    target.tv_comment_time = finder.castView(view, R.id.tv_comment_time, "field 'tv_comment_time'");
  }

  @Override public void unbind(T target) {
    target.tv_comment_item = null;
    target.tv_comment_time = null;
  }
}
