/*
 * Binds the web screen for a WebActivity: it stores the required web view in the target's webview
 * field and attaches a share click listener, holding this binder and the target, to the right
 * title button.
 */
package com.evsanix.agent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.mWebView;

import unnamed.ShareClickListener;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wb_activity_web_wb, "field 'webview'");
    target.webview = (mWebView) finder.castView(view, R.id.wb_activity_web_wb, "field 'webview'");
    view = finder.findRequiredView(source, R.id.btn_right, "method 'share'");
    view.setOnClickListener(new ShareClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only the field is cleared here; the listener stays on the button.
    target.webview = null;
  }
}
