/*
 * Binds the activity's lv_clue_type field to the list view with that id in the source, failing if
 * it is absent, and sets the field back to null on unbind.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class SelectReasonActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.clue.SelectReasonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_clue_type, "field 'lv_clue_type'");
    target.lv_clue_type = finder.castView(view, R.id.lv_clue_type, "field 'lv_clue_type'");
  }

  @Override public void unbind(T target) {
    target.lv_clue_type = null;
  }
}
