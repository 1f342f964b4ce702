/*
 * Binds MyPtrHeader's four header views for ButterKnife. bind looks up each view by id in source
 * and casts it into the matching target field. A missing view fails with the quoted field name in
 * the message. unbind sets the same four fields back to null.
 */
package com.evsanix.agent.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MyPtrHeader$$ViewBinder<T extends MyPtrHeader> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_to_refresh_image, "field 'pullToRefreshImage'");
    target.pullToRefreshImage = finder.castView(view, R.id.pull_to_refresh_image, "field 'pullToRefreshImage'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_progress, "field 'pullToRefreshProgress'");
    target.pullToRefreshProgress = finder.castView(view, R.id.pull_to_refresh_progress, "field 'pullToRefreshProgress'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_text, "field 'pullToRefreshText'");
    target.pullToRefreshText = finder.castView(view, R.id.pull_to_refresh_text, "field 'pullToRefreshText'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh_sub_text, "field 'pullToRefreshSubText'");
    target.pullToRefreshSubText = finder.castView(view, R.id.pull_to_refresh_sub_text, "field 'pullToRefreshSubText'");
  }

  @Override public void unbind(T target) {
    // These are the same four fields that bind sets.
    target.pullToRefreshImage = null;
    target.pullToRefreshProgress = null;
    target.pullToRefreshText = null;
    target.pullToRefreshSubText = null;
  }
}
