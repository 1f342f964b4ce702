/*
 * Connects AgreeActivity's web view field to the view with id mWebView1 in the given source.
 * findRequiredView fails if that view is absent, and unbind nulls the field.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class AgreeActivity$$ViewBinder<T extends AgreeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mWebView1, "field 'wv'");
        target.wv = finder.castView(view, R.id.mWebView1, "field 'wv'");
    }

    @Override
    public void unbind(T target) {
        target.wv = null;
    }
}
