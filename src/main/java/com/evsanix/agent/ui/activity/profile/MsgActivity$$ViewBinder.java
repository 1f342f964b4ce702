/*
 * Connects MsgActivity's three TextViews and three ImageViews to its fields, and attaches a click
 * listener to each of three row views. Each field view is found by id and cast to its field type.
 * The rows tr_me_addnote, tr_me_inmanager and tr_me_news are not stored; each only gets a listener
 * built from this binder and the target. unbind nulls the six fields.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.MsgAddNoteClickListener;
import unnamed.MsgInManagerClickListener;
import unnamed.MsgNewsClickListener;

public class MsgActivity$$ViewBinder<T extends MsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_me_addnote, "field 'addnote'");
    target.addnote = finder.castView(view, R.id.tv_me_addnote, "field 'addnote'");
    view = finder.findRequiredView(source, R.id.tv_me_inmanager, "field 'inmanager'");
    target.inmanager = finder.castView(view, R.id.tv_me_inmanager, "field 'inmanager'");
    view = finder.findRequiredView(source, R.id.tv_me_news, "field 'news'");
    target.news = finder.castView(view, R.id.tv_me_news, "field 'news'");
    view = finder.findRequiredView(source, R.id.iv_xiaoji, "field 'iv_xiaoji'");
    target.iv_xiaoji = finder.castView(view, R.id.iv_xiaoji, "field 'iv_xiaoji'");
    view = finder.findRequiredView(source, R.id.iv_xiansuo, "field 'iv_xiansuo'");
    target.iv_xiansuo = finder.castView(view, R.id.iv_xiansuo, "field 'iv_xiansuo'");
    view = finder.findRequiredView(source, R.id.iv_tongzhi, "field 'iv_tongzhi'");
    target.iv_tongzhi = finder.castView(view, R.id.iv_tongzhi, "field 'iv_tongzhi'");
    // Here the description names a method rather than a field, so the row view is looked up only
    // to receive a listener and is not kept.
    view = finder.findRequiredView(source, R.id.tr_me_addnote, "method 'addnote'");
    view.setOnClickListener(new MsgAddNoteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tr_me_inmanager, "method 'inmanager'");
    view.setOnClickListener(new MsgInManagerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tr_me_news, "method 'news'");
    view.setOnClickListener(new MsgNewsClickListener(this, target));
  }

  /**
   * Only the six fields are cleared here. The click listeners set in bind remain on their row
   * views.
   */
  @Override public void unbind(T target) {
    target.addnote = null;
    target.inmanager = null;
    target.news = null;
    target.iv_xiaoji = null;
    target.iv_xiansuo = null;
    target.iv_tongzhi = null;
  }
}
