/*
 * Binds a reason row holder's tv_type text view and iv_select_state image view from the row view
 * by their ids, and unbind clears both fields. It matches the clue type row binder because both
 * holders use the same ids.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class SelectReasonActivity$Adatper$ViewHolder$$ViewBinder<T extends com.evsanix.agent.ui.activity.clue.SelectReasonActivity.Adatper.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.iv_select_state, "field 'iv_select_state'");
    target.iv_select_state = finder.castView(view, R.id.iv_select_state, "field 'iv_select_state'");
  }

  @Override public void unbind(T target) {
    target.tv_type = null;
    target.iv_select_state = null;
  }
}
