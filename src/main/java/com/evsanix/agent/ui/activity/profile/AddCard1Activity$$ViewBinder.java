/*
 * Connects AddCard1Activity's name label and card-number field to views in the given source by id,
 * and findRequiredView fails if either id is missing. unbind nulls both, so the activity no longer
 * holds the views.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class AddCard1Activity$$ViewBinder<T extends AddCard1Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_activity_add_card1_realname, "field 'realname'");
        target.realname = finder.castView(view, R.id.tv_activity_add_card1_realname, "field 'realname'");
        view = finder.findRequiredView(source, R.id.tv_activity_add_card1_card, "field 'card'");
        target.card = finder.castView(view, R.id.tv_activity_add_card1_card, "field 'card'");
    }

    @Override
    public void unbind(T target) {
        target.realname = null;
        target.card = null;
    }
}
