/*
 * Binds MyBrokerageAdapter.ViewHolder through ButterKnife: bind finds three required views by id,
 * type-checks each as a TextView with castView and stores it, and unbind nulls the same three
 * fields.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MyBrokerageAdapter$ViewHolder$$ViewBinder<T extends MyBrokerageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message naming the quoted field.
    view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_happen_time, "field 'happen_time'");
    target.happen_time = finder.castView(view, R.id.tv_layout_activity_mybrokerage_happen_time, "field 'happen_time'");
    view = finder.findRequiredView(source, R.id.tv_layout_activity_mybrokerage_confirm_time, "field 'confirm_time'");
    target.confirm_time = finder.castView(view, R.id.tv_layout_activity_mybrokerage_confirm_time, "field 'confirm_time'");
    view = finder.findRequiredView(source, R.id.tv_layout_activity_mybroker_amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.tv_layout_activity_mybroker_amount, "field 'amount'");
  }

  /**
   * Clears the three view references so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.happen_time = null;
    target.confirm_time = null;
    target.amount = null;
  }
}
