/*
 * Binds the contract screen. bind casts the web view and the agree text view into the activity's
 * fields. It also wires the agree view to OnClick through ButterKnife's debounced listener, which
 * ignores rapid repeat taps. unbind nulls only the two fields; the click listener stays on the
 * view.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MyContractActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.profile.MyContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_my_contract, "field 'wv_my_contract'");
    target.wv_my_contract = finder.castView(view, R.id.wv_my_contract, "field 'wv_my_contract'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'OnClick'");
    target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.wv_my_contract = null;
    target.tv_agree = null;
  }
}
