/*
 * Binds the first registration screen's views into the activity. Seven views are found, cast and
 * stored in fields: three text fields, the agreement checkbox, two buttons and the code field.
 * Three more views are found only to attach click listeners: the title's right button, the
 * protocol link and the contract link. unbind clears just the seven stored fields.
 */
package com.evsanix.agent.ui.activity.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.Register1LoginClickListener;
import unnamed.Register1ProtocolClickListener;
import unnamed.Register1ContractClickListener;

public class Register1Activity$$ViewBinder<T extends Register1Activity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The last argument of each call is only a description used in the error text when the
		// view is missing or has the wrong type.
		view = (View) finder.findRequiredView(source, R.id.et_activity_register1_username, "field 'username'");
		target.username = (EditText) finder.castView(view, R.id.et_activity_register1_username, "field 'username'");
		view = (View) finder.findRequiredView(source, R.id.et_activity_resigter1_password, "field 'password'");
		target.password = (EditText) finder.castView(view, R.id.et_activity_resigter1_password, "field 'password'");
		view = (View) finder.findRequiredView(source, R.id.et_activity_register1_ph, "field 'ph'");
		target.ph = (EditText) finder.castView(view, R.id.et_activity_register1_ph, "field 'ph'");
		view = (View) finder.findRequiredView(source, R.id.cb, "field 'cb'");
		target.cb = (CheckBox) finder.castView(view, R.id.cb, "field 'cb'");
		view = (View) finder.findRequiredView(source, R.id.next, "field 'next'");
		target.next = (Button) finder.castView(view, R.id.next, "field 'next'");
		view = (View) finder.findRequiredView(source, R.id.resend, "field 'resend'");
		target.resend = (Button) finder.castView(view, R.id.resend, "field 'resend'");
		view = (View) finder.findRequiredView(source, R.id.code, "field 'code'");
		target.code = (EditText) finder.castView(view, R.id.code, "field 'code'");
		// This view has no field. Only its click listener is set, and that listener calls the
		// activity's login_right.
		view = (View) finder.findRequiredView(source, R.id.btn_right, "method 'login_right'");
		view.setOnClickListener(new Register1LoginClickListener(this, target));
		// Like the login button, the protocol and contract views are used only for their
		// listeners, which receive this binder and the target.
		view = (View) finder.findRequiredView(source, R.id.register_protocol, "method 'register_protocol'");
		view.setOnClickListener(new Register1ProtocolClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.register_contract, "method 'register_contract'");
		view.setOnClickListener(new Register1ContractClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		// The listeners set in bind stay attached, because only the field references are cleared
		// here.
		target.username = null;
		target.password = null;
		target.ph = null;
		target.cb = null;
		target.next = null;
		target.resend = null;
		target.code = null;
	}
}
