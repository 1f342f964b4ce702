/*
 * Binds the clue-editing screen's views onto fields of the target activity and attaches the click
 * listeners for its tappable rows. bind finds each view by resource id through the ButterKnife
 * finder, casts it to the field's type and stores it on the target. For the commit button and the
 * sixteen info rows it also attaches a listener. unbind clears the same twenty fields again. bind
 * must run on an inflated layout before any activity code reads these fields.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.CustomizedInfoTextView;

import unnamed.ModifyClueCommitClickListener;
import unnamed.EduClickListener;
import unnamed.ModifyClueIncomeClickListener;
import unnamed.ModifyClueCompanyClassClickListener;
import unnamed.ModifyClueIndustryClassClickListener;
import unnamed.ModifyClueHouseConditionClickListener;
import unnamed.ModifyClueCarConditionClickListener;
import unnamed.ModifyClueMarriageConditionClickListener;
import unnamed.ModifyClueChildrenConditionClickListener;
import unnamed.ModifyCluePhoneClickListener;
import unnamed.ModifyClueRealnameClickListener;
import unnamed.IdCardNoClickListener;
import unnamed.ModifyClueAddressClickListener;
import unnamed.ModifyClueIsFollowClickListener;
import unnamed.ModifyClueSexClickListener;
import unnamed.ModifyClueBirthdayClickListener;
import unnamed.ModifyClueHeightClickListener;

/**
 * The binder sits in the same package as ModifyClueInfoActivity, which lets it assign the
 * package-private fields such as title, btn_commit and ll_bottom as well as the public ones.
 */
public class ModifyClueInfoActivity$$ViewBinder<T extends ModifyClueInfoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws instead of returning null when the id is absent from source, and
        // castView reports a type mismatch. The quoted description strings are used only to name
        // the failing field or method in those errors.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_header_title, "field 'title'"), R.id.tv_header_title, "field 'title'");
        // A single local is reused for every row that needs both a field and a listener, so the
        // same looked-up view gets the cast for the field and then setOnClickListener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'btn_commit'");
        target.btn_commit = (Button) finder.castView(view, R.id.btn_commit, "field 'btn_commit'");
        // Each listener is built from this binder and the bound target, so a tap can reach the
        // activity instance this call filled. The same pattern repeats for each of the sixteen
        // info rows below.
        view.setOnClickListener(new ModifyClueCommitClickListener(this, target));
        // Views that only need a field, such as the scroll view here and title above, are found
        // and cast in one expression with no listener attached.
        target.sv_userinfo = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sv_userinfo, "field 'sv_userinfo'"), R.id.sv_userinfo, "field 'sv_userinfo'");
        view = (View) finder.findRequiredView(source, R.id.ctv_phone, "field 'ctv_phone' and method 'ctv_phone'");
        target.ctv_phone = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_phone, "field 'ctv_phone'");
        view.setOnClickListener(new ModifyCluePhoneClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_realname, "field 'ctv_realname' and method 'ctv_realname'");
        target.ctv_realname = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_realname, "field 'ctv_realname'");
        view.setOnClickListener(new ModifyClueRealnameClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_id_card_no, "field 'ctv_id_card_no' and method 'ctv_id_card_no'");
        target.ctv_id_card_no = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_id_card_no, "field 'ctv_id_card_no'");
        view.setOnClickListener(new IdCardNoClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_address, "field 'ctv_address' and method 'ctv_address'");
        target.ctv_address = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_address, "field 'ctv_address'");
        view.setOnClickListener(new ModifyClueAddressClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_is_follow, "field 'ctv_is_follow' and method 'ctv_is_follow'");
        target.ctv_is_follow = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_is_follow, "field 'ctv_is_follow'");
        view.setOnClickListener(new ModifyClueIsFollowClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_sex, "field 'ctv_sex' and method 'ctv_sex'");
        target.ctv_sex = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_sex, "field 'ctv_sex'");
        view.setOnClickListener(new ModifyClueSexClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_birthday, "field 'ctv_birthday' and method 'ctv_birthday'");
        target.ctv_birthday = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_birthday, "field 'ctv_birthday'");
        view.setOnClickListener(new ModifyClueBirthdayClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_height, "field 'ctv_height' and method 'ctv_height'");
        target.ctv_height = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_height, "field 'ctv_height'");
        view.setOnClickListener(new ModifyClueHeightClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_edu, "field 'ctv_edu' and method 'ctv_edu'");
        target.ctv_edu = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_edu, "field 'ctv_edu'");
        view.setOnClickListener(new EduClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_income, "field 'ctv_income' and method 'ctv_income'");
        target.ctv_income = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_income, "field 'ctv_income'");
        view.setOnClickListener(new ModifyClueIncomeClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_company_class, "field 'ctv_company_class' and method 'ctv_company_class'");
        target.ctv_company_class = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_company_class, "field 'ctv_company_class'");
        view.setOnClickListener(new ModifyClueCompanyClassClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_industry_class, "field 'ctv_industry_class' and method 'ctv_industry_class'");
        target.ctv_industry_class = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_industry_class, "field 'ctv_industry_class'");
        view.setOnClickListener(new ModifyClueIndustryClassClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_house_condition, "field 'ctv_house_condition' and method 'ctv_house_condition'");
        target.ctv_house_condition = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_house_condition, "field 'ctv_house_condition'");
        view.setOnClickListener(new ModifyClueHouseConditionClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_car_condition, "field 'ctv_car_condition' and method 'ctv_car_condition'");
        target.ctv_car_condition = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_car_condition, "field 'ctv_car_condition'");
        view.setOnClickListener(new ModifyClueCarConditionClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_marriage_condition, "field 'ctv_marriage_condition' and method 'ctv_marriage_condition'");
        target.ctv_marriage_condition = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_marriage_condition, "field 'ctv_marriage_condition'");
        view.setOnClickListener(new ModifyClueMarriageConditionClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ctv_children_condition, "field 'ctv_children_condition' and method 'ctv_children_condition'");
        target.ctv_children_condition = (CustomizedInfoTextView) finder.castView(view, R.id.ctv_children_condition, "field 'ctv_children_condition'");
        view.setOnClickListener(new ModifyClueChildrenConditionClickListener(this, target));
        // ModifyClueInfoActivity.loadClueData hides this bar and reads every row bound above, so
        // it only works after bind has completed.
        target.ll_bottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'"), R.id.ll_bottom, "field 'll_bottom'");
    }

    /**
     * Each of the twenty fields assigned in bind is set back to null. Activity code that touches
     * any of them after unbind gets a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.btn_commit = null;
        target.sv_userinfo = null;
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
        target.ll_bottom = null;
    }
}
