/*
 * Wires a ListAdapter.ViewHolder to its row layout through ButterKnife: bind looks up seven
 * required views by id, type-checks the typed ones with castView and stores them in the holder's
 * fields, then attaches a click listener to each of the four areas ll1 to ll4. ButterKnife.bind in
 * the holder's constructor runs this binder, so these fields are set before ListAdapter.getView or
 * bindClue reads them. unbind clears only the seven fields and leaves the listeners attached to
 * the views.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.ListItemFirstClickListener;
import unnamed.ListItemSecondClickListener;
import unnamed.ListItemThirdClickListener;
import unnamed.ListItemFourthClickListener;

public class ListAdapter$ViewHolder$$ViewBinder<T extends ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the quoted field when the id is absent from the
    // layout, so every id used here must exist in the row layout.
    view = finder.findRequiredView(source, R.id.img_sca_sort, "field 'img_sca_sort'");
    target.img_sca_sort = finder.castView(view, R.id.img_sca_sort, "field 'img_sca_sort'");
    view = finder.findRequiredView(source, R.id.tv_firstname, "field 'tv_firstname'");
    target.tv_firstname = finder.castView(view, R.id.tv_firstname, "field 'tv_firstname'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'll_sex'");
    target.ll_sex = finder.castView(view, R.id.ll_sex, "field 'll_sex'");
    // rl_item, ll_bottom and space are declared as plain View in the holder, so they are stored
    // without a castView type check.
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tv_text'");
    target.tv_text = finder.castView(view, R.id.tv_text, "field 'tv_text'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.ll_bottom = view;
    view = finder.findRequiredView(source, R.id.space, "field 'view'");
    target.view = view;
    // Each listener is built with this binder and the holder; the quoted description names the
    // holder method the click area belongs to.
    view = finder.findRequiredView(source, R.id.ll1, "method 'll1'");
    ((View) view).setOnClickListener(new ListItemFirstClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll2, "method 'll2'");
    ((View) view).setOnClickListener(new ListItemSecondClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll3, "method 'll3'");
    ((View) view).setOnClickListener(new ListItemThirdClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll4, "method 'll4'");
    ((View) view).setOnClickListener(new ListItemFourthClickListener(this,target));
  }

  /**
   * Drops the holder's view references; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.img_sca_sort = null;
    target.tv_firstname = null;
    target.ll_sex = null;
    target.rl_item = null;
    target.tv_text = null;
    target.ll_bottom = null;
    target.view = null;
  }
}
