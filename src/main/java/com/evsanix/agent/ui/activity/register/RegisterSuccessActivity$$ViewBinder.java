/*
 * Binds the name and card-number EditTexts of RegisterSuccessActivity from the given source into
 * its public fields, and unbind sets both back to null. findRequiredView fails the whole bind when
 * either id is missing from the layout. The quoted field names only go into that error message.
 */
package com.evsanix.agent.ui.activity.register;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class RegisterSuccessActivity$$ViewBinder<T extends RegisterSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.username, "field 'username'");
        target.username = (EditText) finder.castView(view, R.id.username, "field 'username'");
        view = finder.findRequiredView(source, R.id.et_card, "field 'et_card'");
        target.et_card = (EditText) finder.castView(view, R.id.et_card, "field 'et_card'");
    }

    @Override public void unbind(T target) {
        target.username = null;
        target.et_card = null;
    }
}
