/*
 * Binds the title field to the view with id tv_header_title and lv_clue_type to the list view with
 * the same id, then sets both back to null on unbind.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class SelectClueTypeActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.clue.SelectClueTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description uses the field name title rather than the id name; it only labels the
    // field in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_header_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_clue_type, "field 'lv_clue_type'");
    target.lv_clue_type = finder.castView(view, R.id.lv_clue_type, "field 'lv_clue_type'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.lv_clue_type = null;
  }
}
