/*
 * Binds the sixteen views of a marriage-request row to the ViewHolder fields and nulls them on
 * unbind. ButterKnife.bind in the holder's constructor supplies the inflated row as the source.
 * Each view is first found by id, which throws if the id is missing, and then cast to its field's
 * declared type: ImageView, TextView or LinearLayout.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class RequestMarriageAdapter$ViewHolder$$ViewBinder<T extends RequestMarriageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
        target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
        view = finder.findRequiredView(source, R.id.iv_sex, "field 'iv_sex'");
        target.iv_sex = finder.castView(view, R.id.iv_sex, "field 'iv_sex'");
        view = finder.findRequiredView(source, R.id.iv_house, "field 'iv_house'");
        target.iv_house = finder.castView(view, R.id.iv_house, "field 'iv_house'");
        view = finder.findRequiredView(source, R.id.iv_car, "field 'iv_car'");
        target.iv_car = finder.castView(view, R.id.iv_car, "field 'iv_car'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
        target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
        view = finder.findRequiredView(source, R.id.tv_marriage, "field 'tv_marriage'");
        target.tv_marriage = finder.castView(view, R.id.tv_marriage, "field 'tv_marriage'");
        view = finder.findRequiredView(source, R.id.tv_heart_num, "field 'tv_heart_num'");
        target.tv_heart_num = finder.castView(view, R.id.tv_heart_num, "field 'tv_heart_num'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = finder.findRequiredView(source, R.id.tv_income, "field 'tv_income'");
        target.tv_income = finder.castView(view, R.id.tv_income, "field 'tv_income'");
        view = finder.findRequiredView(source, R.id.tv_condition_height, "field 'tv_condition_height'");
        target.tv_condition_height = finder.castView(view, R.id.tv_condition_height, "field 'tv_condition_height'");
        view = finder.findRequiredView(source, R.id.tv_condition_age, "field 'tv_condition_age'");
        target.tv_condition_age = finder.castView(view, R.id.tv_condition_age, "field 'tv_condition_age'");
        view = finder.findRequiredView(source, R.id.tv_condition_education, "field 'tv_condition_education'");
        target.tv_condition_education = finder.castView(view, R.id.tv_condition_education, "field 'tv_condition_education'");
        // The row background is cast to LinearLayout because the holder declares the field with
        // that type; a different view class under this id fails the cast here.
        view = finder.findRequiredView(source, R.id.ll_root_bg, "field 'll_root_bg'");
        target.ll_root_bg = finder.castView(view, R.id.ll_root_bg, "field 'll_root_bg'");
        view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share'");
        target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
        // The field name and id differ: the view with id tv_code goes into the field named code,
        // and the error label uses the field name.
        view = finder.findRequiredView(source, R.id.tv_code, "field 'code'");
        target.code = finder.castView(view, R.id.tv_code, "field 'code'");
    }

    /**
     * Nulls every field set in bind, dropping the holder's references to the row's views; reusing
     * the holder needs a fresh bind.
     */
    @Override public void unbind(T target) {
        target.tv_nickname = null;
        target.iv_sex = null;
        target.iv_house = null;
        target.iv_car = null;
        target.tv_time = null;
        target.tv_age = null;
        target.tv_marriage = null;
        target.tv_heart_num = null;
        target.tv_address = null;
        target.tv_income = null;
        target.tv_condition_height = null;
        target.tv_condition_age = null;
        target.tv_condition_education = null;
        target.ll_root_bg = null;
        target.iv_share = null;
        target.code = null;
    }
}
