/*
 * Wires the views of a ForgetPwdActivity's layout into its fields and click handlers, and clears
 * them again. bind looks up each required view by id, casts it to the field's type and, for resend
 * and next, attaches a listener built from this binder and the target. unbind drops the same five
 * references so the activity no longer holds its views.
 */
package com.evsanix.agent.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.ForgetPwdNextClickListener;
import unnamed.ForgetPwdResendClickListener;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every one of
    // these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_activity_register1_ph, "field 'et_activity_register1_ph'");
    target.et_activity_register1_ph = finder.castView(view, R.id.et_activity_register1_ph, "field 'et_activity_register1_ph'");
    view = finder.findRequiredView(source, R.id.resend, "field 'resend' and method 'resend'");
    target.resend = finder.castView(view, R.id.resend, "field 'resend'");
    view.setOnClickListener(new ForgetPwdResendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'next'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new ForgetPwdNextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_activity_reset_pwd_pwd, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.et_activity_reset_pwd_pwd, "field 'pwd'");
  }

  @Override
  public void unbind(T target) {
    target.et_activity_register1_ph = null;
    target.resend = null;
    target.code = null;
    target.next = null;
    target.pwd = null;
  }
}
