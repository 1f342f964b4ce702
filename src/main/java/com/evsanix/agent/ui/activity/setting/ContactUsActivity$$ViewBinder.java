/*
 * Binds five TextViews of ContactUsActivity (two name/phone pairs and a wechat text). It then
 * attaches a click listener to each of four other views: hotline, ts, wechat and service. Each
 * listener is built with this binder and the target. Every lookup goes through findRequiredView,
 * so a layout without one of these ids makes bind fail, with the quoted field or method name in
 * the error. unbind only drops the five field references; the listeners stay on their views.
 */
package com.evsanix.agent.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.ContactUsCall1ClickListener;
import unnamed.ContactUsCall2ClickListener;
import unnamed.ContactUsServiceCenterClickListener;
import unnamed.ContactUsWechatClickListener;

public class ContactUsActivity$$ViewBinder<T extends ContactUsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // These text views are what the activity's click handlers read at tap time, so they must
        // be bound before any click arrives.
        view = finder.findRequiredView(source, R.id.tv_activity_contactus_name1, "field 'name1'");
        target.name1 = (TextView) finder.castView(view, R.id.tv_activity_contactus_name1, "field 'name1'");
        view = finder.findRequiredView(source, R.id.tv_activity_contactus_ph1, "field 'ph1'");
        target.ph1 = (TextView) finder.castView(view, R.id.tv_activity_contactus_ph1, "field 'ph1'");
        view = finder.findRequiredView(source, R.id.tv_activity_contactus_name2, "field 'name2'");
        target.name2 = (TextView) finder.castView(view, R.id.tv_activity_contactus_name2, "field 'name2'");
        view = finder.findRequiredView(source, R.id.tv_activity_contactus_ph2, "field 'ph2'");
        target.ph2 = (TextView) finder.castView(view, R.id.tv_activity_contactus_ph2, "field 'ph2'");
        view = finder.findRequiredView(source, R.id.tv_activity_contactus_wechat, "field 'wechat'");
        target.wechat = (TextView) finder.castView(view, R.id.tv_activity_contactus_wechat, "field 'wechat'");
        // Clicks are taken on ids separate from the text views above. The quoted method name ties
        // each listener to an activity handler only in error text.
        view = finder.findRequiredView(source, R.id.contactus_hotline, "method 'call1'");
        ((View) view).setOnClickListener(new ContactUsCall1ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.contactus_ts, "method 'call2'");
        ((View) view).setOnClickListener(new ContactUsCall2ClickListener(this, target));
        view = finder.findRequiredView(source, R.id.contactus_wechat, "method 'wechat'");
        ((View) view).setOnClickListener(new ContactUsWechatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.contactus_service, "method 'servicecenter'");
        ((View) view).setOnClickListener(new ContactUsServiceCenterClickListener(this, target));
    }

    /**
     * Only the five fields are cleared; no listener is removed here.
     */
    @Override public void unbind(T target) {
        target.name1 = null;
        target.ph1 = null;
        target.name2 = null;
        target.ph2 = null;
        target.wechat = null;
    }
}
