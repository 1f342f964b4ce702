/*
 * Binds the service support screen's web view to the activity's webView field in bind and clears
 * it in unbind; bind throws if the layout lacks that id.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class ServiceSupportActivity$$ViewBinder<T extends ServiceSupportActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wb_activity_service, "field 'webView'");
        target.webView = finder.castView(view, R.id.wb_activity_service, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
