/*
 * Fills MainActivity's view fields from a layout source by resource id, using ButterKnife's
 * Finder, and clears them again on unbind. bind looks up each required view, casts it to the type
 * of the matching field on the target and stores it, then attaches a click listener to the
 * add-clue button. unbind nulls the same fourteen fields that bind assigns.
 */
package com.evsanix.agent.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.AddClueButtonListener;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with a message built from the quoted description if the id is
   * absent from source, so every listed view must exist in the inflated layout before the activity
   * can bind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_clue, "field 'mTabClue'");
    // castView converts the found View to the declared field type (LinearLayout, ImageButton,
    // ImageView or TextView); a layout whose view has another type fails here, naming the field.
    target.mTabClue = finder.castView(view, R.id.tab_clue, "field 'mTabClue'");
    view = finder.findRequiredView(source, R.id.tab_video, "field 'mTabVideo'");
    target.mTabVideo = finder.castView(view, R.id.tab_video, "field 'mTabVideo'");
    view = finder.findRequiredView(source, R.id.tab_me, "field 'mTabMe'");
    target.mTabMe = finder.castView(view, R.id.tab_me, "field 'mTabMe'");
    view = finder.findRequiredView(source, R.id.tab_recommend, "field 'mTabRecommend'");
    target.mTabRecommend = finder.castView(view, R.id.tab_recommend, "field 'mTabRecommend'");
    view = finder.findRequiredView(source, R.id.ib_clue, "field 'mImgClue'");
    target.mImgClue = finder.castView(view, R.id.ib_clue, "field 'mImgClue'");
    view = finder.findRequiredView(source, R.id.ib_video, "field 'mImgVideo'");
    target.mImgVideo = finder.castView(view, R.id.ib_video, "field 'mImgVideo'");
    view = finder.findRequiredView(source, R.id.ib_me, "field 'mImgMe'");
    target.mImgMe = finder.castView(view, R.id.ib_me, "field 'mImgMe'");
    view = finder.findRequiredView(source, R.id.ib_recommend, "field 'mImgRecommend'");
    target.mImgRecommend = finder.castView(view, R.id.ib_recommend, "field 'mImgRecommend'");
    view = finder.findRequiredView(source, R.id.ly_bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.ly_bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.tv_clue, "field 'tv_clue'");
    target.tv_clue = finder.castView(view, R.id.tv_clue, "field 'tv_clue'");
    view = finder.findRequiredView(source, R.id.tv_video, "field 'tv_video'");
    target.tv_video = finder.castView(view, R.id.tv_video, "field 'tv_video'");
    view = finder.findRequiredView(source, R.id.tv_me, "field 'tv_me'");
    target.tv_me = finder.castView(view, R.id.tv_me, "field 'tv_me'");
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend'");
    target.tv_recommend = finder.castView(view, R.id.tv_recommend, "field 'tv_recommend'");
    view = finder.findRequiredView(source, R.id.ib_me_warm, "field 'ibMeWarm'");
    target.ibMeWarm = finder.castView(view, R.id.ib_me_warm, "field 'ibMeWarm'");
    // The add-clue button is not stored in any field; only its click handling is set, with a
    // listener built from this binder and the target, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.btn_add_clue, "method 'btn_add_clue'");
    view.setOnClickListener(
      new AddClueButtonListener(

        this, target
      )
    );
  }

  /**
   * Clears exactly the fields bind assigned so the target stops holding the views; the listener
   * set on the add-clue button stays on that view.
   */
  @Override public void unbind(T target) {
    target.mTabClue = null;
    target.mTabVideo = null;
    target.mTabMe = null;
    target.mTabRecommend = null;
    target.mImgClue = null;
    target.mImgVideo = null;
    target.mImgMe = null;
    target.mImgRecommend = null;
    target.bottom = null;
    target.tv_clue = null;
    target.tv_video = null;
    target.tv_me = null;
    target.tv_recommend = null;
    target.ibMeWarm = null;
  }
}
