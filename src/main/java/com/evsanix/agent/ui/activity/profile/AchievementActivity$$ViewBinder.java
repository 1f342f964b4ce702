/*
 * Connects AchievementActivity's year label and badge grid to views in the given source by id.
 * findRequiredView fails when a view with that id is absent, and the quoted field name appears in
 * that error.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class AchievementActivity$$ViewBinder<T extends AchievementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.achievement_year, "field 'mAchievementYear'");
        target.mAchievementYear = finder.castView(view, R.id.achievement_year, "field 'mAchievementYear'");
        view = finder.findRequiredView(source, R.id.achievement_emblem_grid, "field 'mAchievementEmblemGrid'");
        target.mAchievementEmblemGrid = finder.castView(view, R.id.achievement_emblem_grid, "field 'mAchievementEmblemGrid'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields lets the activity drop its view references after unbinding.
        target.mAchievementYear = null;
        target.mAchievementEmblemGrid = null;
    }
}
