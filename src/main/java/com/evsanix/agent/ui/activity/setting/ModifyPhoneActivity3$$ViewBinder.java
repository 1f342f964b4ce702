/*
 * Binds four views of ModifyPhoneActivity3: the text showing where the code went, the resend
 * button, the code input and the commit button. No click listener is attached here, so this binder
 * gives no route to the activity's resend(View) or commit(View). A missing id makes
 * findRequiredView fail bind. unbind clears all four fields.
 */
package com.evsanix.agent.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class ModifyPhoneActivity3$$ViewBinder<T extends ModifyPhoneActivity3> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ph, "field 'ph'");
        target.ph = (TextView) finder.castView(view, R.id.ph, "field 'ph'");
        view = finder.findRequiredView(source, R.id.resend, "field 'resend'");
        target.resend = (Button) finder.castView(view, R.id.resend, "field 'resend'");
        view = finder.findRequiredView(source, R.id.code, "field 'code'");
        target.code = (EditText) finder.castView(view, R.id.code, "field 'code'");
        // The view id is commit but the field is btn_commit; the description string uses the field
        // name.
        view = finder.findRequiredView(source, R.id.commit, "field 'btn_commit'");
        target.btn_commit = (Button) finder.castView(view, R.id.commit, "field 'btn_commit'");
    }

    @Override public void unbind(T target) {
        target.ph = null;
        target.resend = null;
        target.code = null;
        target.btn_commit = null;
    }
}
