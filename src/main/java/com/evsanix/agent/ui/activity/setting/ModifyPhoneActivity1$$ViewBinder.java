/*
 * Binds the password input and the next button of ModifyPhoneActivity1 and puts
 * ModifyPhone1NextClickListener on that same button. One lookup therefore serves both the field
 * and the click. A missing id makes findRequiredView fail bind. unbind nulls both fields but
 * leaves the listener on the button.
 */
package com.evsanix.agent.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.ModifyPhone1NextClickListener;

public class ModifyPhoneActivity1$$ViewBinder<T extends ModifyPhoneActivity1> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_input_pass, "field 'et_input_pass'");
        target.et_input_pass = (EditText) finder.castView(view, R.id.et_input_pass, "field 'et_input_pass'");
        view = finder.findRequiredView(source, R.id.btn_modify_phone_step1, "field 'next' and method 'step1'");
        target.next = (Button) finder.castView(view, R.id.btn_modify_phone_step1, "field 'next'");
        // setOnClickListener works on any View, so the uncast lookup result is used here.
        view.setOnClickListener(new ModifyPhone1NextClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.et_input_pass = null;
        target.next = null;
    }
}
