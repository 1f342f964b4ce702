/*
 * Connects the service center screen's layout views to the activity's fields and detaches them
 * again. bind looks up each id in source through the finder, casts it to the field's type, stores
 * it on target, and attaches a click listener to the next button. unbind sets the same nine fields
 * back to null. bind must run after the layout exists, and the fields hold null again after
 * unbind.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.ServiceCenterNextClickListener;

public class ServiceCenterActivity$$ViewBinder<T extends ServiceCenterActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception quoting the description string when the id is
        // missing, so every one of these views must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_msg, "field 'tv_msg'");
        target.tv_msg = finder.castView(view, R.id.tv_msg, "field 'tv_msg'");
        view = finder.findRequiredView(source, R.id.lv_activity_servicecenter, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv_activity_servicecenter, "field 'lv'");
        view = finder.findRequiredView(source, R.id.tv_notip, "field 'tv_notip'");
        target.tv_notip = finder.castView(view, R.id.tv_notip, "field 'tv_notip'");
        view = finder.findRequiredView(source, R.id.iv_nocenter, "field 'iv_nocenter'");
        target.iv_nocenter = finder.castView(view, R.id.iv_nocenter, "field 'iv_nocenter'");
        view = finder.findRequiredView(source, R.id.tr_relyon_tip, "field 'tr_relyon_tip'");
        target.tr_relyon_tip = finder.castView(view, R.id.tr_relyon_tip, "field 'tr_relyon_tip'");
        view = finder.findRequiredView(source, R.id.tv_agent_protocol, "field 'tv_agent_protocol'");
        target.tv_agent_protocol = finder.castView(view, R.id.tv_agent_protocol, "field 'tv_agent_protocol'");
        view = finder.findRequiredView(source, R.id.tr_agree, "field 'tr_agree'");
        target.tr_agree = finder.castView(view, R.id.tr_agree, "field 'tr_agree'");
        view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'next'");
        target.next = finder.castView(view, R.id.next, "field 'next'");
        // The listener is built from both this binder and target. The description string above
        // names the field and the next method together.
        view.setOnClickListener(new ServiceCenterNextClickListener(this, target));
        view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
        target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views once it is unbound.
        target.tv_msg = null;
        target.lv = null;
        target.tv_notip = null;
        target.iv_nocenter = null;
        target.tr_relyon_tip = null;
        target.tv_agent_protocol = null;
        target.tr_agree = null;
        target.next = null;
        target.cb = null;
    }
}
