/*
 * Connects AddCardActivity's code field and its resend and next buttons to views in the given
 * source by id. findRequiredView fails if any of them is missing, and unbind nulls all three
 * references.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class AddCardActivity$$ViewBinder<T extends AddCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.resend, "field 'resend'");
        target.resend = finder.castView(view, R.id.resend, "field 'resend'");
        view = finder.findRequiredView(source, R.id.code, "field 'code'");
        target.code = finder.castView(view, R.id.code, "field 'code'");
        view = finder.findRequiredView(source, R.id.next, "field 'next'");
        target.next = finder.castView(view, R.id.next, "field 'next'");
    }

    @Override
    public void unbind(T target) {
        target.resend = null;
        target.code = null;
        target.next = null;
    }
}
