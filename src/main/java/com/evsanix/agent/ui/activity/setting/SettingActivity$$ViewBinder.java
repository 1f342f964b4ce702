/*
 * Wires SettingActivity to its layout. It binds the version label and the video-network switch,
 * and it attaches click listeners that forward each settings row and the logout button to the
 * matching activity method. Every id is looked up as required, so one missing view makes binding
 * fail. unbind clears only the two fields, and the click listeners stay on the views.
 */
package com.evsanix.agent.ui.activity.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.R;

public class SettingActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.setting.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    // The switch view is stored in a field and also given a click listener, so one lookup serves
    // both. The description names both uses so that a failure message covers either.
    view = finder.findRequiredView(source, R.id.setting_video_net, "field 'mVideoNet' and method 'cacheNet'");
    target.mVideoNet = finder.castView(view, R.id.setting_video_net, "field 'mVideoNet'");
    // DebouncingOnClickListener drops clicks that arrive before a re-enable step, posted after the
    // previous click, has run on the main thread. This keeps a fast double tap from running the
    // handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // cacheNet takes no parameter, so the clicked view is not passed on, unlike the row
          // handlers below.
          target.cacheNet();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_modify_phone, "method 'modifyPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.modifyPhone(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_modify_password, "method 'modifyPwd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.modifyPwd(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_modify_pay, "method 'modifyPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.modifyPay(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_contact_us, "method 'contactUs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.contactUs(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_settting_logout, "method 'logout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.logout(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_frag_tab04_feedback, "method 'feedback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.feedback(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_frag_tab04_share, "method 'share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.share(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_frag_tab04_update, "method 'update'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.update(p0);
        }
      });
  }

  /**
   * Only the fields are nulled. The listeners set in bind stay attached and still reference
   * target.
   */
  @Override public void unbind(T target) {
    target.tv_version = null;
    target.mVideoNet = null;
  }
}
