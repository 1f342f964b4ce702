/*
 * Wires a RequestMarriageDetailActivity to its inflated layout: bind copies 24 TextViews into the
 * target's public fields and attaches click listeners to two more views, and unbind clears those
 * fields again. Each lookup goes through the ButterKnife Finder against source, so the same code
 * works for whatever root the Finder searches. bind must run after the layout exists, and it must
 * run before any code reads the fields. After unbind every field is null again.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.RequestMarriageShareClickListener;
import unnamed.RequestMarriageWantToSeeClickListener;

/**
 * T is bounded by the activity class so the binder can assign its public fields directly, and it
 * also serves any subclass of that activity.
 */
public class RequestMarriageDetailActivity$$ViewBinder<T extends RequestMarriageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local is reused for every lookup; it only ever holds the view just found.
    View view;
    // findRequiredView throws if the id is absent from source instead of returning null, and the
    // quoted text names the field in that error, so a layout missing any of these ids fails at
    // bind time.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tv_header_title'");
    // castView checks the found view against the field's declared type, TextView here, so a wrong
    // widget type also fails during bind and not at first use.
    target.tv_header_title = finder.castView(view, R.id.tv_header_title, "field 'tv_header_title'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.tv_want_to_see_num, "field 'tv_want_to_see_num'");
    target.tv_want_to_see_num = finder.castView(view, R.id.tv_want_to_see_num, "field 'tv_want_to_see_num'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
    view = finder.findRequiredView(source, R.id.tv_height, "field 'tv_height'");
    target.tv_height = finder.castView(view, R.id.tv_height, "field 'tv_height'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'");
    target.tv_weight = finder.castView(view, R.id.tv_weight, "field 'tv_weight'");
    view = finder.findRequiredView(source, R.id.tv_worklocation, "field 'tv_worklocation'");
    target.tv_worklocation = finder.castView(view, R.id.tv_worklocation, "field 'tv_worklocation'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tv_income'");
    target.tv_income = finder.castView(view, R.id.tv_income, "field 'tv_income'");
    view = finder.findRequiredView(source, R.id.tv_marriage, "field 'tv_marriage'");
    target.tv_marriage = finder.castView(view, R.id.tv_marriage, "field 'tv_marriage'");
    view = finder.findRequiredView(source, R.id.tv_xueli, "field 'tv_xueli'");
    target.tv_xueli = finder.castView(view, R.id.tv_xueli, "field 'tv_xueli'");
    view = finder.findRequiredView(source, R.id.tv_want_location, "field 'tv_want_location'");
    target.tv_want_location = finder.castView(view, R.id.tv_want_location, "field 'tv_want_location'");
    view = finder.findRequiredView(source, R.id.tv_hukou, "field 'tv_hukou'");
    target.tv_hukou = finder.castView(view, R.id.tv_hukou, "field 'tv_hukou'");
    view = finder.findRequiredView(source, R.id.tv_yuanji, "field 'tv_yuanji'");
    target.tv_yuanji = finder.castView(view, R.id.tv_yuanji, "field 'tv_yuanji'");
    view = finder.findRequiredView(source, R.id.tv_want_xueli, "field 'tv_want_xueli'");
    target.tv_want_xueli = finder.castView(view, R.id.tv_want_xueli, "field 'tv_want_xueli'");
    view = finder.findRequiredView(source, R.id.tv_want_age, "field 'tv_want_age'");
    target.tv_want_age = finder.castView(view, R.id.tv_want_age, "field 'tv_want_age'");
    view = finder.findRequiredView(source, R.id.tv_want_marriage, "field 'tv_want_marriage'");
    target.tv_want_marriage = finder.castView(view, R.id.tv_want_marriage, "field 'tv_want_marriage'");
    view = finder.findRequiredView(source, R.id.tv_want_child, "field 'tv_want_child'");
    target.tv_want_child = finder.castView(view, R.id.tv_want_child, "field 'tv_want_child'");
    view = finder.findRequiredView(source, R.id.tv_want_house, "field 'tv_want_house'");
    target.tv_want_house = finder.castView(view, R.id.tv_want_house, "field 'tv_want_house'");
    view = finder.findRequiredView(source, R.id.tv_want_income, "field 'tv_want_income'");
    target.tv_want_income = finder.castView(view, R.id.tv_want_income, "field 'tv_want_income'");
    view = finder.findRequiredView(source, R.id.tv_want_car, "field 'tv_want_car'");
    target.tv_want_car = finder.castView(view, R.id.tv_want_car, "field 'tv_want_car'");
    view = finder.findRequiredView(source, R.id.tv_zhiwei, "field 'tv_zhiwei'");
    target.tv_zhiwei = finder.castView(view, R.id.tv_zhiwei, "field 'tv_zhiwei'");
    view = finder.findRequiredView(source, R.id.tv_shuxiang, "field 'tv_shuxiang'");
    target.tv_shuxiang = finder.castView(view, R.id.tv_shuxiang, "field 'tv_shuxiang'");
    view = finder.findRequiredView(source, R.id.tv_xingzuo, "field 'tv_xingzuo'");
    target.tv_xingzuo = finder.castView(view, R.id.tv_xingzuo, "field 'tv_xingzuo'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    // This view is labelled as a method binding because it is never stored on the target; it only
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.rl_want_to_see, "method 'rl_want_to_see'");
    // The listener gets both this binder and the target, so the target stays reachable from the
    // view for as long as the listener is attached.
    view.setOnClickListener(
      new RequestMarriageWantToSeeClickListener(this, target)
    );
    // The share row is bound the same way: it is looked up only to attach its click listener and
    // is not kept in a field.
    view = finder.findRequiredView(source, R.id.ll_share, "method 'll_share'");
    view.setOnClickListener(
      new RequestMarriageShareClickListener(this, target)
    );
  }

  /**
   * Only the 24 fields assigned in bind are reset here. The two click views were never stored, so
   * nothing in this method touches them or their listeners.
   */
  @Override
  public void unbind(T target) {
    target.tv_header_title = null;
    target.tv_comment = null;
    target.tv_want_to_see_num = null;
    target.tv_age = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_worklocation = null;
    target.tv_income = null;
    target.tv_marriage = null;
    target.tv_xueli = null;
    target.tv_want_location = null;
    target.tv_hukou = null;
    target.tv_yuanji = null;
    target.tv_want_xueli = null;
    target.tv_want_age = null;
    target.tv_want_marriage = null;
    target.tv_want_child = null;
    target.tv_want_house = null;
    target.tv_want_income = null;
    target.tv_want_car = null;
    target.tv_zhiwei = null;
    target.tv_shuxiang = null;
    target.tv_xingzuo = null;
    target.tv_code = null;
  }
}
