/*
 * Connects the six child views of a CjjyAdapter row to its ViewHolder fields, and clears them
 * again. bind looks up each view by id in the source through the finder as a required view, then
 * casts it to the field's declared type. unbind nulls the same six fields, so the holder no longer
 * refers to the row's views.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class CjjyAdapter$ViewHolder$$ViewBinder<T extends CjjyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each quoted field description is the label the finder uses when it reports a missing or
    // mistyped view. tv_recommend is cast to the ImageView type its field declares.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
    view = finder.findRequiredView(source, R.id.tv_loaction, "field 'tv_loaction'");
    target.tv_loaction = finder.castView(view, R.id.tv_loaction, "field 'tv_loaction'");
    view = finder.findRequiredView(source, R.id.tv_relate_clue, "field 'tv_relate_clue'");
    target.tv_relate_clue = finder.castView(view, R.id.tv_relate_clue, "field 'tv_relate_clue'");
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend'");
    target.tv_recommend = finder.castView(view, R.id.tv_recommend, "field 'tv_recommend'");
  }

  @Override public void unbind(T target) {
    target.iv_head = null;
    target.tv_name = null;
    target.tv_age = null;
    target.tv_loaction = null;
    target.tv_relate_clue = null;
    target.tv_recommend = null;
  }
}
