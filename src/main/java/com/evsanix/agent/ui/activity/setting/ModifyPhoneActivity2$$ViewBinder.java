/*
 * Binds the new-phone input and the step-2 button of ModifyPhoneActivity2. It hangs
 * ModifyPhoneActivity2Step2Listener, built with this binder and the target, on that same button.
 * The button is looked up once and serves as both field and click source. A missing id makes
 * findRequiredView fail bind. unbind clears both fields.
 */
package com.evsanix.agent.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.ModifyPhoneActivity2Step2Listener;

public class ModifyPhoneActivity2$$ViewBinder<T extends ModifyPhoneActivity2> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_input_new_phone, "field 'et_input_new_phone'");
        target.et_input_new_phone = (EditText) finder.castView(view, R.id.et_input_new_phone, "field 'et_input_new_phone'");
        view = finder.findRequiredView(source, R.id.btn_modify_phone_step2, "field 'btn_modify_phone_step2' and method 'step2'");
        target.btn_modify_phone_step2 = (Button) finder.castView(view, R.id.btn_modify_phone_step2, "field 'btn_modify_phone_step2'");
        // The listener goes on the raw view returned by the lookup; the description names the
        // step2 method only for error text.
        view.setOnClickListener(new ModifyPhoneActivity2Step2Listener(this, target));
    }

    @Override public void unbind(T target) {
        target.et_input_new_phone = null;
        target.btn_modify_phone_step2 = null;
    }
}
