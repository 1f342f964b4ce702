/*
 * Binds the add-clue screen's views for ButterKnife. bind finds each required view in the source
 * by its resource id, casts it into the matching field of the target activity, and gives a click
 * listener to each of the sixteen info rows and to the commit button. Each listener is built from
 * this binder and the target. unbind clears the same eighteen view fields, so the target no longer
 * holds them. bind must run before any code reads those fields, and after unbind they are null
 * again.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.CustomizedInfoTextView;

import unnamed.PhoneClickListener;
import unnamed.IncomeClickListener;
import unnamed.CompanyClassClickListener;
import unnamed.IndustryClassClickListener;
import unnamed.HouseConditionClickListener;
import unnamed.CarConditionClickListener;
import unnamed.MarriageConditionClickListener;
import unnamed.ChildrenConditionClickListener;
import unnamed.CommitClickListener;
import unnamed.RealnameClickListener;
import unnamed.IdCardClickListener;
import unnamed.AddressClickListener;
import unnamed.IsFollowClickListener;
import unnamed.SexClickListener;
import unnamed.BirthdayClickListener;
import unnamed.HeightClickListener;
import unnamed.EducationClickListener;

/**
 * T is bounded by AddClueActivity and lives in the same package, so the binder can assign its
 * public and package-visible view fields directly.
 */
public class AddClueActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.clue.AddClueActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and source decide where views are searched. The description strings are only text for
   * the error ButterKnife raises when a required view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for every step of find, cast, then assign. A missing id throws at
    // that row, so the fields after it stay unset. The scroll view and the spacer get no listener
    // here.
    view = finder.findRequiredView(source, R.id.sv_userinfo, "field 'sv_userinfo'");
    target.sv_userinfo = (ScrollView) finder.castView(view, R.id.sv_userinfo, "field 'sv_userinfo'");
    view = finder.findRequiredView(source, R.id.ll_space, "field 'll_space'");
    target.ll_space = (LinearLayout) finder.castView(view, R.id.ll_space, "field 'll_space'");
    // The description names both the field and the click method because this view serves both.
    // Each listener receives this binder and the target, so it can reach the activity when the row
    // is tapped.
    view = finder.findRequiredView(source, R.id.ctv_phone, "field 'ctv_phone' and method 'ctv_phone'");
    target.ctv_phone = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_phone, "field 'ctv_phone'");
    view.setOnClickListener(
      new PhoneClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_realname, "field 'ctv_realname' and method 'ctv_realname'");
    target.ctv_realname = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_realname, "field 'ctv_realname'");
    view.setOnClickListener(
      new RealnameClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_id_card_no, "field 'ctv_id_card_no' and method 'ctv_id_card_no'");
    target.ctv_id_card_no = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_id_card_no, "field 'ctv_id_card_no'");
    view.setOnClickListener(
      new IdCardClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_address, "field 'ctv_address' and method 'ctv_address'");
    target.ctv_address = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_address, "field 'ctv_address'");
    view.setOnClickListener(
      new AddressClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_is_follow, "field 'ctv_is_follow' and method 'ctv_is_follow'");
    target.ctv_is_follow = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_is_follow, "field 'ctv_is_follow'");
    view.setOnClickListener(
      new IsFollowClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_sex, "field 'ctv_sex' and method 'ctv_sex'");
    target.ctv_sex = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_sex, "field 'ctv_sex'");
    view.setOnClickListener(
      new SexClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_birthday, "field 'ctv_birthday' and method 'ctv_birthday'");
    target.ctv_birthday = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_birthday, "field 'ctv_birthday'");
    view.setOnClickListener(
      new BirthdayClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_height, "field 'ctv_height' and method 'ctv_height'");
    target.ctv_height = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_height, "field 'ctv_height'");
    view.setOnClickListener(
      new HeightClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_edu, "field 'ctv_edu' and method 'ctv_edu'");
    target.ctv_edu = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_edu, "field 'ctv_edu'");
    view.setOnClickListener(
      new EducationClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_income, "field 'ctv_income' and method 'ctv_income'");
    target.ctv_income = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_income, "field 'ctv_income'");
    view.setOnClickListener(
      new IncomeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_company_class, "field 'ctv_company_class' and method 'ctv_company_class'");
    target.ctv_company_class = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_company_class, "field 'ctv_company_class'");
    view.setOnClickListener(
      new CompanyClassClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_industry_class, "field 'ctv_industry_class' and method 'ctv_industry_class'");
    target.ctv_industry_class = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_industry_class, "field 'ctv_industry_class'");
    view.setOnClickListener(
      new IndustryClassClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_house_condition, "field 'ctv_house_condition' and method 'ctv_house_condition'");
    target.ctv_house_condition = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_house_condition, "field 'ctv_house_condition'");
    view.setOnClickListener(
      new HouseConditionClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_car_condition, "field 'ctv_car_condition' and method 'ctv_car_condition'");
    target.ctv_car_condition = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_car_condition, "field 'ctv_car_condition'");
    view.setOnClickListener(
      new CarConditionClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_marriage_condition, "field 'ctv_marriage_condition' and method 'ctv_marriage_condition'");
    target.ctv_marriage_condition = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_marriage_condition, "field 'ctv_marriage_condition'");
    view.setOnClickListener(
      new MarriageConditionClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ctv_children_condition, "field 'ctv_children_condition' and method 'ctv_children_condition'");
    target.ctv_children_condition = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_children_condition, "field 'ctv_children_condition'");
    view.setOnClickListener(
      new ChildrenConditionClickListener(this, target)
    );
    // The commit button only gets a listener. The activity has no field for it, so it is neither
    // cast nor cleared in unbind.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'btn_commit'");
    view.setOnClickListener(
      new CommitClickListener(this, target)
    );
  }

  /**
   * Nulls all eighteen view fields assigned in bind. The listeners stay attached to the views
   * themselves, and this method does not touch the views.
   */
  @Override public void unbind(T target) {
    target.sv_userinfo = null;
    target.ll_space = null;
    target.ctv_phone = null;
    target.ctv_realname = null;
    target.ctv_id_card_no = null;
    target.ctv_address = null;
    target.ctv_is_follow = null;
    target.ctv_sex = null;
    target.ctv_birthday = null;
    target.ctv_height = null;
    target.ctv_edu = null;
    target.ctv_income = null;
    target.ctv_company_class = null;
    target.ctv_industry_class = null;
    target.ctv_house_condition = null;
    target.ctv_car_condition = null;
    target.ctv_marriage_condition = null;
    target.ctv_children_condition = null;
  }
}
