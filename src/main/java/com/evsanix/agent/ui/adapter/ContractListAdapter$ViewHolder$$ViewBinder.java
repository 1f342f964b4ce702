/*
 * Connects the six TextViews of a contract list row to the ContractListAdapter holder fields, and
 * releases them again. bind finds each view by its tv_layout_contractlist_item id as a required
 * view and casts it to the field type. unbind nulls each of those fields. The ids carry a layout
 * prefix, while the error labels use the short field names (id, infosend, true_name, amt,
 * sign_time, meet), so a failure report names the holder field.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class ContractListAdapter$ViewHolder$$ViewBinder<T extends ContractListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_layout_contractlist_item_id, "field 'id'");
    target.id = finder.castView(view, R.id.tv_layout_contractlist_item_id, "field 'id'");
    view = finder.findRequiredView(source, R.id.tv_layout_contractlist_item_infosend, "field 'infosend'");
    target.infosend = finder.castView(view, R.id.tv_layout_contractlist_item_infosend, "field 'infosend'");
    view = finder.findRequiredView(source, R.id.tv_layout_contractlist_item_true_name, "field 'true_name'");
    target.true_name = finder.castView(view, R.id.tv_layout_contractlist_item_true_name, "field 'true_name'");
    view = finder.findRequiredView(source, R.id.tv_layout_contractlist_item_amt, "field 'amt'");
    target.amt = finder.castView(view, R.id.tv_layout_contractlist_item_amt, "field 'amt'");
    view = finder.findRequiredView(source, R.id.tv_layout_contractlist_item_sign_time, "field 'sign_time'");
    target.sign_time = finder.castView(view, R.id.tv_layout_contractlist_item_sign_time, "field 'sign_time'");
    view = finder.findRequiredView(source, R.id.tv_layout_contractlist_item_meet, "field 'meet'");
    target.meet = finder.castView(view, R.id.tv_layout_contractlist_item_meet, "field 'meet'");
  }

  /**
   * Clears exactly the fields that bind set, leaving the holder with no view references.
   */
  @Override public void unbind(T target) {
    target.id = null;
    target.infosend = null;
    target.true_name = null;
    target.amt = null;
    target.sign_time = null;
    target.meet = null;
  }
}
