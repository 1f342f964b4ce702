/*
 * Wires a MySaleActivity to its layout with ButterKnife: bind looks up four views into the
 * activity's public fields and attaches click listeners to the message and phone icons, and unbind
 * clears those fields again. Each findRequiredView call fails if the id is absent from the source,
 * naming the quoted field or method in its error.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.MySaleMesClickListener;
import unnamed.MySalePhoneClickListener;

public class MySaleActivity$$ViewBinder<T extends MySaleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_me_sale, "field 'll_me_sale'");
    target.ll_me_sale = view;
    view = finder.findRequiredView(source, R.id.tv_sale_name, "field 'tv_sale_name'");
    target.tv_sale_name = finder.castView(view, R.id.tv_sale_name, "field 'tv_sale_name'");
    view = finder.findRequiredView(source, R.id.tv_me_sale_shop, "field 'tv_me_sale_shop'");
    target.tv_me_sale_shop = finder.castView(view, R.id.tv_me_sale_shop, "field 'tv_me_sale_shop'");
    view = finder.findRequiredView(source, R.id.tv_sale_phone, "field 'tv_sale_phone'");
    target.tv_sale_phone = finder.castView(view, R.id.tv_sale_phone, "field 'tv_sale_phone'");
    view = finder.findRequiredView(source, R.id.iv_me_sale_mes, "method 'iv_me_sale_mes'");
    // The two icon views are not kept in fields, so unbind has nothing to clear for them; each
    // listener is built with both this binder and the target activity.
    view.setOnClickListener(new MySaleMesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_me_sale_phone, "method 'iv_me_sale_phone'");
    view.setOnClickListener(new MySalePhoneClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ll_me_sale = null;
    target.tv_sale_name = null;
    target.tv_me_sale_shop = null;
    target.tv_sale_phone = null;
  }
}
