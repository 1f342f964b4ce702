/*
 * Connects ClueFragment's annotated fields and click handlers to the views of an inflated layout,
 * in the form ButterKnife uses. bind looks up each id through the Finder, casts it to the field's
 * type and stores it on the target. For seven views it also attaches a listener object built from
 * this binder and the target, and unbind later clears the stored references. bind must run before
 * the fragment touches any of these fields.
 */
package com.evsanix.agent.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.LetterIndexListView;
import com.evsanix.agent.ui.view.SlideShowView;

import unnamed.ClueFragmentAddTimeClickListener;
import unnamed.ClueFragmentGiveUpClickListener;
import unnamed.ClueFragmentNameClickListener;
import unnamed.ClueFragmentNextTimeClickListener;
import unnamed.ClueFragmentNormalClueClickListener;
import unnamed.ClueFragmentSearchClickListener;
import unnamed.ClueFragmentTypeClickListener;

/**
 * Generic over T, so the same binder serves any subclass of ClueFragment. The fields it writes are
 * package-private, which is why it sits in the fragment's package.
 */
public class ClueFragment$$ViewBinder<T extends ClueFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup. findRequiredView fails when the id is
    // absent from source, and the text passed with each call names the field or method so that
    // failure says which binding broke. castView does the same when the view's class does not
    // match the field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_clues, "field 'mLvClues'");
    target.mLvClues = (ListView) finder.castView(view, R.id.lv_clues, "field 'mLvClues'");
    view = (View) finder.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.overlay = (TextView) finder.castView(view, R.id.overlay, "field 'overlay'");
    view = (View) finder.findRequiredView(source, R.id.lv_Letter_bar, "field 'lv_Letter_bar'");
    target.lv_Letter_bar = (LetterIndexListView) finder.castView(view, R.id.lv_Letter_bar, "field 'lv_Letter_bar'");
    view = (View) finder.findRequiredView(source, R.id.iv_addtime_arrow, "field 'iv_addtime_arrow'");
    target.iv_addtime_arrow = (ImageView) finder.castView(view, R.id.iv_addtime_arrow, "field 'iv_addtime_arrow'");
    view = (View) finder.findRequiredView(source, R.id.iv_next_time, "field 'iv_next_time'");
    target.iv_next_time = (ImageView) finder.castView(view, R.id.iv_next_time, "field 'iv_next_time'");
    view = (View) finder.findRequiredView(source, R.id.iv_type, "field 'iv_type'");
    target.iv_type = (ImageView) finder.castView(view, R.id.iv_type, "field 'iv_type'");
    view = (View) finder.findRequiredView(source, R.id.tv_add_time, "field 'tv_add_time'");
    target.tv_add_time = (TextView) finder.castView(view, R.id.tv_add_time, "field 'tv_add_time'");
    view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
    target.tv_type = (TextView) finder.castView(view, R.id.tv_type, "field 'tv_type'");
    // tv_name, tv_clue and tv_give_up_clue are both stored and clickable, so their description
    // names the field as well as the handler method.
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view.setOnClickListener(new ClueFragmentNameClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.tv_next_time, "field 'tv_next_time'");
    target.tv_next_time = (TextView) finder.castView(view, R.id.tv_next_time, "field 'tv_next_time'");
    view = (View) finder.findRequiredView(source, R.id.tv_clue, "field 'tv_clue' and method 'normalClue'");
    target.tv_clue = (TextView) finder.castView(view, R.id.tv_clue, "field 'tv_clue'");
    view.setOnClickListener(new ClueFragmentNormalClueClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.tv_give_up_clue, "field 'tv_give_up_clue' and method 'giveUpClue'");
    target.tv_give_up_clue = (TextView) finder.castView(view, R.id.tv_give_up_clue, "field 'tv_give_up_clue'");
    view.setOnClickListener(new ClueFragmentGiveUpClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.ll_no_clue_tip, "field 'll_no_clue_tip'");
    target.ll_no_clue_tip = (LinearLayout) finder.castView(view, R.id.ll_no_clue_tip, "field 'll_no_clue_tip'");
    view = (View) finder.findRequiredView(source, R.id.iv_banner, "field 'iv_banner'");
    target.iv_banner = (SlideShowView) finder.castView(view, R.id.iv_banner, "field 'iv_banner'");
    // The last four ids are looked up only to attach a click listener. No field keeps them, so
    // unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.iv_search, "method 'iv_search'");
    view.setOnClickListener(new ClueFragmentSearchClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.ll_add_time, "method 'tv_add_time'");
    view.setOnClickListener(new ClueFragmentAddTimeClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.ll_type, "method 'tv_type'");
    view.setOnClickListener(new ClueFragmentTypeClickListener(this,target));
    view = (View) finder.findRequiredView(source, R.id.ll_next_time, "method 'tv_next_time'");
    view.setOnClickListener(new ClueFragmentNextTimeClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fourteen fields that bind set, so the fragment no longer holds those
    // views; the click listeners stay attached to the views themselves.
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
    target.tv_clue = null;
    target.tv_give_up_clue = null;
    target.ll_no_clue_tip = null;
    target.iv_banner = null;
  }
}
