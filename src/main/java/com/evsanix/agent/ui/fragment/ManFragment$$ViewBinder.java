/*
 * Binds ManFragment's list, empty-state container and empty-state text to their views by id in
 * bind. Each lookup is required, and unbind clears all three references.
 */
package com.evsanix.agent.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class ManFragment$$ViewBinder<T extends com.evsanix.agent.ui.fragment.ManFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.rl_none, "field 'rl_none'");
    // rl_none is stored as a plain View, so no cast is needed; a missing id still fails inside
    // findRequiredView.
    target.rl_none = view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tv_no'");
    target.tv_no = finder.castView(view, R.id.tv_no, "field 'tv_no'");
  }

  @Override public void unbind(T target) {
    target.lv = null;
    target.rl_none = null;
    target.tv_no = null;
  }
}
