/*
 * Wires the clue list screen's views into a ClueActivity. bind looks up each view by resource id
 * in source, casts it to the field's type and stores it. It also sets click listeners on the name
 * header and on the three header containers for add time, type and next contact time. unbind nulls
 * the same eleven fields so the activity holds no views afterwards, but it leaves the click
 * listeners set on the views.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.AddTimeClickListener;
import unnamed.NameClickListener;
import unnamed.NextTimeClickListener;
import unnamed.TypeClickListener;

public class ClueActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.clue.ClueActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the description, when the id is absent from source, so every
    // id here must exist in the inflated layout. castView then checks the found view against the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.lv_clues, "field 'mLvClues'");
    target.mLvClues = finder.castView(view, R.id.lv_clues, "field 'mLvClues'");
    view = finder.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.overlay = finder.castView(view, R.id.overlay, "field 'overlay'");
    view = finder.findRequiredView(source, R.id.lv_Letter_bar, "field 'lv_Letter_bar'");
    target.lv_Letter_bar = finder.castView(view, R.id.lv_Letter_bar, "field 'lv_Letter_bar'");
    view = finder.findRequiredView(source, R.id.iv_addtime_arrow, "field 'iv_addtime_arrow'");
    target.iv_addtime_arrow = finder.castView(view, R.id.iv_addtime_arrow, "field 'iv_addtime_arrow'");
    view = finder.findRequiredView(source, R.id.iv_next_time, "field 'iv_next_time'");
    target.iv_next_time = finder.castView(view, R.id.iv_next_time, "field 'iv_next_time'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'iv_type'");
    target.iv_type = finder.castView(view, R.id.iv_type, "field 'iv_type'");
    view = finder.findRequiredView(source, R.id.tv_add_time, "field 'tv_add_time'");
    target.tv_add_time = finder.castView(view, R.id.tv_add_time, "field 'tv_add_time'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    // tv_name is both a stored field and a click target, so its description names the field and
    // the method. The listener receives this binder and the target.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view.setOnClickListener(new NameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_next_time, "field 'tv_next_time'");
    target.tv_next_time = finder.castView(view, R.id.tv_next_time, "field 'tv_next_time'");
    view = finder.findRequiredView(source, R.id.ll_opreation_bar, "field 'll_opreation_bar'");
    // The field is typed View, so the found view is stored without a cast.
    target.ll_opreation_bar = view;
    // These three containers are only click targets, not stored fields, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.ll_add_time, "method 'tv_add_time'");
    view.setOnClickListener(new AddTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_type, "method 'tv_type'");
    view.setOnClickListener(new TypeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_next_time, "method 'tv_next_time'");
    view.setOnClickListener(new NextTimeClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mLvClues = null;
    target.overlay = null;
    target.lv_Letter_bar = null;
    target.iv_addtime_arrow = null;
    target.iv_next_time = null;
    target.iv_type = null;
    target.tv_add_time = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_next_time = null;
    target.ll_opreation_bar = null;
  }
}
