/*
 * Binds PreviewActivity's web view, recommend button, header title and divider line from its
 * layout, and clears them again in unbind. Only the recommend button gets a click listener. That
 * listener is built from this binder and the target, and the description pairs it with the
 * rl_recomend method.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.PreviewRecommendClickListener;

public class PreviewActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.popularize.PreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_recomend, "field 'wv_recomend'");
    target.wv_recomend = finder.castView(view, R.id.wv_recomend, "field 'wv_recomend'");
    view = finder.findRequiredView(source, R.id.rl_recomend, "field 'rl_recomend' and method 'rl_recomend'");
    target.rl_recomend = finder.castView(view, R.id.rl_recomend, "field 'rl_recomend'");
    view.setOnClickListener(new PreviewRecommendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tv_header_title'");
    target.tv_header_title = finder.castView(view, R.id.tv_header_title, "field 'tv_header_title'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is declared as a plain View, so the found view is stored without a cast.
    target.line = view;
  }

  @Override public void unbind(T target) {
    target.wv_recomend = null;
    target.rl_recomend = null;
    target.tv_header_title = null;
    target.line = null;
  }
}
