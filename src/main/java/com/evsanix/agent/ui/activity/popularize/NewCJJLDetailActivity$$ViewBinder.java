/*
 * Binds NewCJJLDetailActivity's annotated view fields to the views in its layout and wires four
 * clickable areas to click listeners. bind looks up each id in the source, casts the view to the
 * field's declared type and stores it on the target. unbind later clears the same fields. The
 * activity calls ButterKnife.bind in onCreate, which reaches bind, and ButterKnife.unbind in
 * onDestroy, which reaches unbind, so the fields are usable only between those two calls.
 */
package com.evsanix.agent.ui.activity.popularize;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.NewCJJLHeadClickListener;
import unnamed.NewCJJLRecommendClickListener;
import unnamed.NewCJJLBackClickListener;
import unnamed.NewCJJLClueClickListener;
import unnamed.NewCJJLImpressionClickListener;

public class NewCJJLDetailActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.popularize.NewCJJLDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here with the
   * quoted description instead of leaving a null field. The single local view is reused for every
   * lookup, so each setOnClickListener call has to come right after its own lookup, before view is
   * reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_toptitlebar_name, "field 'tv_header_title'");
    target.tv_header_title = finder.castView(view, R.id.tv_toptitlebar_name, "field 'tv_header_title'");
    view = finder.findRequiredView(source, R.id.head, "field 'imageHead' and method 'head'");
    target.imageHead = finder.castView(view, R.id.head, "field 'imageHead'");
    // The listener receives this binder and the target activity. The description string pairs this
    // avatar view with the activity's head method.
    view.setOnClickListener(new NewCJJLHeadClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tx_clue, "field 'textClue'");
    target.textClue = finder.castView(view, R.id.tx_clue, "field 'textClue'");
    view = finder.findRequiredView(source, R.id.name, "field 'textName'");
    target.textName = finder.castView(view, R.id.name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.age, "field 'textAge'");
    target.textAge = finder.castView(view, R.id.age, "field 'textAge'");
    view = finder.findRequiredView(source, R.id.height, "field 'textHeight'");
    target.textHeight = finder.castView(view, R.id.height, "field 'textHeight'");
    view = finder.findRequiredView(source, R.id.tv_impress, "field 'textImpress'");
    target.textImpress = finder.castView(view, R.id.tv_impress, "field 'textImpress'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'textAll'");
    target.textAll = finder.castView(view, R.id.tv_all, "field 'textAll'");
    view = finder.findRequiredView(source, R.id.info_nickname, "field 'textInfoNickName'");
    target.textInfoNickName = finder.castView(view, R.id.info_nickname, "field 'textInfoNickName'");
    view = finder.findRequiredView(source, R.id.info_age, "field 'textInfoAge'");
    target.textInfoAge = finder.castView(view, R.id.info_age, "field 'textInfoAge'");
    view = finder.findRequiredView(source, R.id.info_height, "field 'textInfoHeight'");
    target.textInfoHeight = finder.castView(view, R.id.info_height, "field 'textInfoHeight'");
    view = finder.findRequiredView(source, R.id.info_weight, "field 'textInfoWeight'");
    target.textInfoWeight = finder.castView(view, R.id.info_weight, "field 'textInfoWeight'");
    view = finder.findRequiredView(source, R.id.info_site, "field 'textInfoSite'");
    target.textInfoSite = finder.castView(view, R.id.info_site, "field 'textInfoSite'");
    view = finder.findRequiredView(source, R.id.spare_time, "field 'textSpareTime'");
    target.textSpareTime = finder.castView(view, R.id.spare_time, "field 'textSpareTime'");
    // This follows the avatar's pattern: the recommend row is cast to LinearLayout, stored, and
    // given a listener built from the target. The description pairs it with ly_recommend.
    view = finder.findRequiredView(source, R.id.ly_recommend, "field 'lyRecommend' and method 'ly_recommend'");
    target.lyRecommend = finder.castView(view, R.id.ly_recommend, "field 'lyRecommend'");
    view.setOnClickListener(new NewCJJLRecommendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.view_back, "field 'viewBack' and method 'view_back'");
    // viewBack is declared as a plain View, so the found view is stored without a castView call.
    target.viewBack = view;
    view.setOnClickListener(new NewCJJLBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ly_clue, "field 'lyClue' and method 'lyClue'");
    target.lyClue = finder.castView(view, R.id.ly_clue, "field 'lyClue'");
    view.setOnClickListener(new NewCJJLClueClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tx_num, "field 'textNum'");
    target.textNum = finder.castView(view, R.id.tx_num, "field 'textNum'");
    // The listener goes on the whole ly_all row, which the description pairs with tv_impression,
    // so taps anywhere in the row count, not only on its label.
    view = finder.findRequiredView(source, R.id.ly_all, "field 'lyAll' and method 'tv_impression'");
    target.lyAll = finder.castView(view, R.id.ly_all, "field 'lyAll'");
    view.setOnClickListener(new NewCJJLImpressionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_all, "field 'imageAll'");
    target.imageAll = finder.castView(view, R.id.iv_all, "field 'imageAll'");
    view = finder.findRequiredView(source, R.id.site, "field 'site'");
    target.site = finder.castView(view, R.id.site, "field 'site'");
  }

  /**
   * Sets each field bound above back to null, so the activity stops referencing its views after
   * onDestroy. The click listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tv_header_title = null;
    target.imageHead = null;
    target.textClue = null;
    target.textName = null;
    target.textAge = null;
    target.textHeight = null;
    target.textImpress = null;
    target.textAll = null;
    target.textInfoNickName = null;
    target.textInfoAge = null;
    target.textInfoHeight = null;
    target.textInfoWeight = null;
    target.textInfoSite = null;
    target.textSpareTime = null;
    target.lyRecommend = null;
    target.viewBack = null;
    target.lyClue = null;
    target.textNum = null;
    target.lyAll = null;
    target.imageAll = null;
    target.site = null;
  }
}
