/*
 * Binds HigherAgentActivity's wv field to mWebView1 and hooks btn_apply to a
 * HigherAgentApplyClickListener built from this binder and the target.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.mWebView;

import unnamed.HigherAgentApplyClickListener;

public class HigherAgentActivity$$ViewBinder<T extends HigherAgentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mWebView1, "field 'wv'");
    target.wv = (mWebView) finder.castView(view, R.id.mWebView1, "field 'wv'");
    view = finder.findRequiredView(source, R.id.btn_apply, "method 'apply'");
    view.setOnClickListener(new HigherAgentApplyClickListener(this,target));
  }

  @Override public void unbind(T target) {
    // unbind clears only wv; the click listener set in bind stays on the button.
    target.wv = null;
  }
}
