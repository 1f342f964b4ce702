/*
 * Fills the three view fields of a VoucherAdapter.ViewHolder from an inflated voucher row through
 * the ButterKnife finder, then clears them in unbind.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class VoucherAdapter$ViewHolder$$ViewBinder<T extends VoucherAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is followed by a cast to the field's type: an ImageView for ivw and a
    // LinearLayout for the other two.
    view = finder.findRequiredView(source, R.id.ivw, "field 'ivw'");
    target.ivw = finder.castView(view, R.id.ivw, "field 'ivw'");
    view = finder.findRequiredView(source, R.id.item_voucher_title, "field 'itemVoucherTitle'");
    target.itemVoucherTitle = finder.castView(view, R.id.item_voucher_title, "field 'itemVoucherTitle'");
    view = finder.findRequiredView(source, R.id.item_voucher_box, "field 'itemVoucherBox'");
    target.itemVoucherBox = finder.castView(view, R.id.item_voucher_box, "field 'itemVoucherBox'");
  }

  @Override
  public void unbind(T target) {
    target.ivw = null;
    target.itemVoucherTitle = null;
    target.itemVoucherBox = null;
  }
}
