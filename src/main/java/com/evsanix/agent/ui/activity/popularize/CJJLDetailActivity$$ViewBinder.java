/*
 * Binds a CJJLDetailActivity to its detail layout. Nine required views are looked up by id, cast
 * to the field types and stored, and the photo and the 'all' text get click listeners built from
 * this binder and the target. unbind clears all nine fields.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.CJJLImpressionClickListener;
import unnamed.CJJLShowBigClickListener;

public class CJJLDetailActivity$$ViewBinder<T extends CJJLDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the field and, where there is one, the handler method;
    // findRequiredView uses it in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.img_photo, "field 'img_photo' and method 'showBig'");
    target.img_photo = finder.castView(view, R.id.img_photo, "field 'img_photo'");
    // The listener goes on the same view just stored in img_photo, so the photo view itself
    // receives the click.
    view.setOnClickListener(new CJJLShowBigClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_impress, "field 'tv_impress'");
    target.tv_impress = finder.castView(view, R.id.tv_impress, "field 'tv_impress'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
    view = finder.findRequiredView(source, R.id.tv_height, "field 'tv_height'");
    target.tv_height = finder.castView(view, R.id.tv_height, "field 'tv_height'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tv_weight'");
    target.tv_weight = finder.castView(view, R.id.tv_weight, "field 'tv_weight'");
    view = finder.findRequiredView(source, R.id.tv_worklocation, "field 'tv_worklocation'");
    target.tv_worklocation = finder.castView(view, R.id.tv_worklocation, "field 'tv_worklocation'");
    view = finder.findRequiredView(source, R.id.tv_leisurelife, "field 'tv_leisurelife'");
    target.tv_leisurelife = finder.castView(view, R.id.tv_leisurelife, "field 'tv_leisurelife'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'tv_impression'");
    target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
    view.setOnClickListener(new CJJLImpressionClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the activity outlive its view tree without keeping it alive.
    target.img_photo = null;
    target.tv_impress = null;
    target.tv_nickname = null;
    target.tv_age = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_worklocation = null;
    target.tv_leisurelife = null;
    target.tv_all = null;
  }
}
