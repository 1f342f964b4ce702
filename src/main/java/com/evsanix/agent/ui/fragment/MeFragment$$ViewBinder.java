/*
 * Connects MeFragment's fields and tap handlers to views in its layout. bind looks up each id,
 * casts and stores the twelve field views, and attaches a debounced click listener that forwards
 * each tap to the matching fragment method. unbind clears only the stored fields. Lookups run in
 * source order, so the first missing id stops binding at that point.
 */
package com.evsanix.agent.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class MeFragment$$ViewBinder<T extends com.evsanix.agent.ui.fragment.MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view local is reused for every lookup; each value is consumed by the following
   * castView or setOnClickListener before the next lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id, and the description string names the field or method
    // in that failure.
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'tv_setting'");
    target.tv_setting = finder.castView(view, R.id.tv_setting, "field 'tv_setting'");
    view = finder.findRequiredView(source, R.id.bagede, "field 'bagede'");
    target.bagede = finder.castView(view, R.id.bagede, "field 'bagede'");
    view = finder.findRequiredView(source, R.id.tv_me_realname_success, "field 'tv_me_realname_success'");
    target.tv_me_realname_success = finder.castView(view, R.id.tv_me_realname_success, "field 'tv_me_realname_success'");
    view = finder.findRequiredView(source, R.id.tv_me_year, "field 'tv_me_year'");
    target.tv_me_year = finder.castView(view, R.id.tv_me_year, "field 'tv_me_year'");
    view = finder.findRequiredView(source, R.id.tv_me_last, "field 'tv_me_last'");
    target.tv_me_last = finder.castView(view, R.id.tv_me_last, "field 'tv_me_last'");
    view = finder.findRequiredView(source, R.id.iv_me_grade, "field 'iv_me_grade'");
    target.iv_me_grade = finder.castView(view, R.id.iv_me_grade, "field 'iv_me_grade'");
    view = finder.findRequiredView(source, R.id.tv_me_grade, "field 'tv_me_grade'");
    target.tv_me_grade = finder.castView(view, R.id.tv_me_grade, "field 'tv_me_grade'");
    view = finder.findRequiredView(source, R.id.ll_certi_apply, "field 'll_certi_apply'");
    target.ll_certi_apply = finder.castView(view, R.id.ll_certi_apply, "field 'll_certi_apply'");
    // tv_certifi is both a stored field and a click target, so its description names the field and
    // the certifi method together.
    view = finder.findRequiredView(source, R.id.tv_certifi, "field 'tv_certifi' and method 'certifi'");
    target.tv_certifi = finder.castView(view, R.id.tv_certifi, "field 'tv_certifi'");
    // ButterKnife's DebouncingOnClickListener ignores taps that arrive before its re-enable step
    // runs on the main thread, so a fast double tap does not call the handler twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view is passed straight through as certifi's argument.
        target.certifi(p0);
      }
    });
    // ivMsg and the two red-dot views that follow are fields only; no click handler is attached to
    // them here.
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'");
    target.ivMsg = finder.castView(view, R.id.iv_msg, "field 'ivMsg'");
    view = finder.findRequiredView(source, R.id.iv_brokerage_reddot, "field 'ivBrokerageReddot'");
    target.ivBrokerageReddot = finder.castView(view, R.id.iv_brokerage_reddot, "field 'ivBrokerageReddot'");
    view = finder.findRequiredView(source, R.id.iv_invite_reddot, "field 'ivInviteReddot'");
    target.ivInviteReddot = finder.castView(view, R.id.iv_invite_reddot, "field 'ivInviteReddot'");
    // my_badge is looked up only to attach its listener and is not stored on the fragment.
    view = finder.findRequiredView(source, R.id.my_badge, "method 'gotoAchivement'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // gotoAchivement takes no argument, so the clicked view p0 is dropped.
        target.gotoAchivement();
      }
    });
    // Each block from here on repeats one pattern: a required lookup used only for its click
    // listener, with the handler receiving the clicked view unless it takes no argument.
    view = finder.findRequiredView(source, R.id.tr_me_service_support, "method 'serviceSurpport'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.serviceSurpport(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_me_contractlist, "method 'contractlist'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.contractlist(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_me_servicedetail, "method 'servicedetail'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.servicedetail(p0);
      }
    });
    // The message, brokerage and invite rows only open their screens. Their red-dot views, bound
    // above, are toggled by MeFragment's event handler, not by these clicks.
    view = finder.findRequiredView(source, R.id.tr_me_mymsg, "method 'my_msg'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.my_msg(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_me_mybrokerage, "method 'my_brokerage'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.my_brokerage(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_me_myinvite, "method 'my_invite'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.my_invite(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.me_userinfo_success, "method 'me_userinfo_success'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.me_userinfo_success(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_me_sale, "method 'tr_me_sale'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tr_me_sale(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_me_business_consulation, "method 'business_consulation'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.business_consulation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tr_me_secret, "method 'tr_me_secret'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.tr_me_secret(p0);
      }
    });
    // videoCache is another no-argument handler, like gotoAchivement.
    view = finder.findRequiredView(source, R.id.tr_me_video_cache, "method 'videoCache'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.videoCache();
      }
    });
    view = finder.findRequiredView(source, R.id.tr_me_kpi, "method 'kpi'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.kpi(p0);
      }
    });
    // tv_apply_agent and my_contract are the last two click targets; neither is stored as a field.
    view = finder.findRequiredView(source, R.id.tv_apply_agent, "method 'applyToAgent'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.applyToAgent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_contract, "method 'goToContact'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goToContact(p0);
      }
    });
  }

  /**
   * Only the twelve field references are nulled; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.tv_setting = null;
    target.bagede = null;
    target.tv_me_realname_success = null;
    target.tv_me_year = null;
    target.tv_me_last = null;
    target.iv_me_grade = null;
    target.tv_me_grade = null;
    target.ll_certi_apply = null;
    target.tv_certifi = null;
    target.ivMsg = null;
    target.ivBrokerageReddot = null;
    target.ivInviteReddot = null;
  }
}
