/*
 * Finds the four views of one achievement row by resource id, casts each to its field's type and
 * assigns it to the AchievementAdapter.ViewHolder target. unbind nulls the same four fields. This
 * binder fills the holder when its constructor calls ButterKnife.bind, and a missing view makes
 * the required lookup fail with the field name given in the description string.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class AchievementAdapter$ViewHolder$$ViewBinder<T extends AchievementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_achievement_month, "field 'mItemAchievementMonth'");
        target.mItemAchievementMonth = finder.castView(view, R.id.item_achievement_month, "field 'mItemAchievementMonth'");
        view = finder.findRequiredView(source, R.id.item_achievement_emblem, "field 'mItemAchievementEmblem'");
        target.mItemAchievementEmblem = finder.castView(view, R.id.item_achievement_emblem, "field 'mItemAchievementEmblem'");
        view = finder.findRequiredView(source, R.id.item_achievement_img, "field 'mItemAchievementImg'");
        target.mItemAchievementImg = finder.castView(view, R.id.item_achievement_img, "field 'mItemAchievementImg'");
        view = finder.findRequiredView(source, R.id.item_achievement_box, "field 'mItemBox'");
        target.mItemBox = finder.castView(view, R.id.item_achievement_box, "field 'mItemBox'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same four fields that bind assigned.
        target.mItemAchievementMonth = null;
        target.mItemAchievementEmblem = null;
        target.mItemAchievementImg = null;
        target.mItemBox = null;
    }
}
