/*
 * Fills the name and phone text views of one search-result row holder from its inflated row view
 * and clears both on unbind; a row layout missing either id makes bind fail.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class SearchActivity$ViewHolder$$ViewBinder<T extends SearchActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_phone = null;
  }
}
