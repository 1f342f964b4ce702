/*
 * Wires the two start-screen buttons for a StartActivity. Each required view is looked up by id in
 * the source and given a click listener that holds both this binder and the target activity.
 */
package com.evsanix.agent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.ToLoginClickListener;
import unnamed.ToRegisterClickListener;

public class StartActivity$$ViewBinder<T extends StartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_login, "method 'toLogin'");
    view.setOnClickListener(new ToLoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.start_register, "method 'toRegister'");
    view.setOnClickListener(new ToRegisterClickListener(this, target));
  }

  /**
   * Bind stores no fields, so there is nothing to clear here.
   */
  @Override public void unbind(T target) {
    
  }
}
