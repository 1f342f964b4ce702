/*
 * Binds the required lvView list of a JyVoucherActivity by id and casts it; unbind clears that
 * single reference.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class JyVoucherActivity$$ViewBinder<T extends JyVoucherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.lvView, "field 'lvView'");
    target.lvView = finder.castView(view, R.id.lvView, "field 'lvView'");
  }

  @Override
  public void unbind(T target) {
    target.lvView = null;
  }
}
