/*
 * Binds the contact record ListView of ClueCountDetailActivity into its lv field by resource id
 * and clears that field on unbind; a layout that lacks the id makes bind fail.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class ClueCountDetailActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.clue.ClueCountDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_contact_record, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv_contact_record, "field 'lv'");
  }

  @Override public void unbind(T target) {
    target.lv = null;
  }
}
