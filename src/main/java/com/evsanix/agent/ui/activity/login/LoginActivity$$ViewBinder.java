/*
 * Connects a LoginActivity to its layout. The username, password and next fields are looked up by
 * id and cast, and the register and forget-password views get click listeners built from this
 * binder and the target. unbind nulls the three fields; the two listener-only views were never
 * stored, so nothing else needs clearing.
 */
package com.evsanix.agent.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.MessageLoginClickListener;
import unnamed.RegisterClickListener;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_activity_login_username, "field 'username'");
    target.username = finder.castView(view, R.id.et_activity_login_username, "field 'username'");
    view = finder.findRequiredView(source, R.id.et_activity_login_password, "field 'password'");
    target.password = finder.castView(view, R.id.et_activity_login_password, "field 'password'");
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    // These two views are required but used only for their listeners, so no field is assigned.
    view = finder.findRequiredView(source, R.id.login_register, "method 'register'");
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_forget_pwd, "method 'message_login'");
    view.setOnClickListener(new MessageLoginClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.username = null;
    target.password = null;
    target.next = null;
  }
}
