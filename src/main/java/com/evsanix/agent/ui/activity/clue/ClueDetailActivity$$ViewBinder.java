/*
 * Connects ClueDetailActivity's fields and click handlers to the views of a layout, and later
 * drops those field references. bind looks up each id through the ButterKnife Finder. Where the
 * field type is narrower than View, it casts the view to that type. It then stores the view on the
 * target, and for ids that have a handler it installs a DebouncingOnClickListener that passes the
 * clicked view to a method on the target. unbind sets to null every field that bind assigned, so
 * it pairs with an earlier bind; it leaves the click listeners on the views.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.R;

/**
 * T only has to extend ClueDetailActivity, so the same binder serves any subclass. Several target
 * fields have package access, so this class must stay in the activity's package to reach them.
 */
public class ClueDetailActivity$$ViewBinder<T extends com.evsanix.agent.ui.activity.clue.ClueDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws if an id is missing from source, using the quoted description in its
   * message, so a layout without any of these ids fails here rather than later with a null field.
   * Fields assigned before a failing lookup stay set. target is final because the anonymous
   * listeners below capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each assignment replaces it before it is read again.
    View view;
    // No castView here because the vl field is declared as a plain View; the same holds for every
    // other direct assignment below.
    view = finder.findRequiredView(source, R.id.vl, "field 'vl'");
    target.vl = view;
    view = finder.findRequiredView(source, R.id.ll_related_witnesses, "field 'll_related_witnesses'");
    target.ll_related_witnesses = finder.castView(view, R.id.ll_related_witnesses, "field 'll_related_witnesses'");
    view = finder.findRequiredView(source, R.id.tv_related_witnesses, "field 'tv_related_witnesses'");
    target.tv_related_witnesses = finder.castView(view, R.id.tv_related_witnesses, "field 'tv_related_witnesses'");
    // The description names both a field and a method because this one lookup feeds both the cast
    // and the click listener.
    view = finder.findRequiredView(source, R.id.ll_for_certify, "field 'll_for_certify' and method 'll_for_certify'");
    target.ll_for_certify = finder.castView(view, R.id.ll_for_certify, "field 'll_for_certify'");
    // The debouncing listener drops repeated clicks that come in quick succession, so one tap
    // reaches ll_for_certify only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed through unchanged as the handler's argument.
          target.ll_for_certify(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.img_confirm, "field 'img_confirm'");
    target.img_confirm = finder.castView(view, R.id.img_confirm, "field 'img_confirm'");
    view = finder.findRequiredView(source, R.id.tv_realname, "field 'tv_realname'");
    target.tv_realname = finder.castView(view, R.id.tv_realname, "field 'tv_realname'");
    view = finder.findRequiredView(source, R.id.rl_count, "field 'rl_count'");
    target.rl_count = view;
    view = finder.findRequiredView(source, R.id.ll_count, "field 'll_count'");
    target.ll_count = view;
    view = finder.findRequiredView(source, R.id.ll_edit_info, "field 'll_edit_info'");
    target.ll_edit_info = view;
    view = finder.findRequiredView(source, R.id.related, "field 'related'");
    target.related = finder.castView(view, R.id.related, "field 'related'");
    view = finder.findRequiredView(source, R.id.tv_firstname, "field 'tv_firstname'");
    target.tv_firstname = finder.castView(view, R.id.tv_firstname, "field 'tv_firstname'");
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tv_time1'");
    target.tv_time1 = finder.castView(view, R.id.tv_time1, "field 'tv_time1'");
    view = finder.findRequiredView(source, R.id.tv_time2, "field 'tv_time2'");
    target.tv_time2 = finder.castView(view, R.id.tv_time2, "field 'tv_time2'");
    view = finder.findRequiredView(source, R.id.tv_time3, "field 'tv_time3'");
    target.tv_time3 = finder.castView(view, R.id.tv_time3, "field 'tv_time3'");
    view = finder.findRequiredView(source, R.id.tv_time4, "field 'tv_time4'");
    target.tv_time4 = finder.castView(view, R.id.tv_time4, "field 'tv_time4'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    // tv_from_cust_nickname is one of three views wired to related; forword and related_text below
    // share the same handler.
    view = finder.findRequiredView(source, R.id.tv_from_cust_nickname, "field 'tv_from_cust_nickname' and method 'related'");
    target.tv_from_cust_nickname = finder.castView(view, R.id.tv_from_cust_nickname, "field 'tv_from_cust_nickname'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.related(
            p0
          );
        }
      });
    // Plain field bindings resume here: each id is looked up, cast and stored, with no listener.
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tv_feedback'");
    target.tv_feedback = finder.castView(view, R.id.tv_feedback, "field 'tv_feedback'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'll_comment'");
    target.ll_comment = finder.castView(view, R.id.ll_comment, "field 'll_comment'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'll_sex'");
    target.ll_sex = finder.castView(view, R.id.ll_sex, "field 'll_sex'");
    view = finder.findRequiredView(source, R.id.img_sex, "field 'img_sex'");
    target.img_sex = finder.castView(view, R.id.img_sex, "field 'img_sex'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    // The method name differs in case from the field name; the description lists both exactly as
    // they are spelled.
    view = finder.findRequiredView(source, R.id.btn_sendmsg, "field 'btn_sendmsg' and method 'btn_sendMsg'");
    target.btn_sendmsg = finder.castView(view, R.id.btn_sendmsg, "field 'btn_sendmsg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btn_sendMsg(
            p0
          );
        }
      });
    // btn_call is both a field and a click target, handled like btn_sendmsg above.
    view = finder.findRequiredView(source, R.id.btn_call, "field 'btn_call' and method 'btn_call'");
    target.btn_call = finder.castView(view, R.id.btn_call, "field 'btn_call'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btn_call(
            p0
          );
        }
      });
    // ll_sale_name, a few lines below, is stored as a plain View while the other process rows are
    // cast to LinearLayout or TextView.
    view = finder.findRequiredView(source, R.id.ll_sale_process, "field 'll_sale_process'");
    target.ll_sale_process = finder.castView(view, R.id.ll_sale_process, "field 'll_sale_process'");
    view = finder.findRequiredView(source, R.id.ll_sale_name, "field 'll_sale_name'");
    target.ll_sale_name = view;
    view = finder.findRequiredView(source, R.id.tv_sale_process, "field 'tv_sale_process'");
    target.tv_sale_process = finder.castView(view, R.id.tv_sale_process, "field 'tv_sale_process'");
    view = finder.findRequiredView(source, R.id.tv_service_process, "field 'tv_service_process'");
    target.tv_service_process = finder.castView(view, R.id.tv_service_process, "field 'tv_service_process'");
    view = finder.findRequiredView(source, R.id.ll_service_process, "field 'll_service_process'");
    target.ll_service_process = finder.castView(view, R.id.ll_service_process, "field 'll_service_process'");
    view = finder.findRequiredView(source, R.id.tv_whofollow, "field 'tv_whofollow'");
    target.tv_whofollow = finder.castView(view, R.id.tv_whofollow, "field 'tv_whofollow'");
    view = finder.findRequiredView(source, R.id.tv_brokid, "field 'tv_brokid'");
    target.tv_brokid = finder.castView(view, R.id.tv_brokid, "field 'tv_brokid'");
    // The lookup uses the id R.id.btn_apply_assit, while the field is btn_applay_assit. The
    // description strings follow the field's spelling, and the handler is btn_apply_assit.
    view = finder.findRequiredView(source, R.id.btn_apply_assit, "field 'btn_applay_assit' and method 'btn_apply_assit'");
    target.btn_applay_assit = finder.castView(view, R.id.btn_apply_assit, "field 'btn_applay_assit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btn_apply_assit(
            p0
          );
        }
      });
    // ib_call_sale is bound to call_sale, whose name differs from both the id and the field.
    view = finder.findRequiredView(source, R.id.ib_call_sale, "field 'ib_call_sale' and method 'call_sale'");
    target.ib_call_sale = finder.castView(view, R.id.ib_call_sale, "field 'ib_call_sale'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.call_sale(
            p0
          );
        }
      });
    // The broker-level rows and the line and clue_source views are kept as plain Views, because
    // the activity only toggles their visibility.
    view = finder.findRequiredView(source, R.id.ll_low_broker, "field 'll_low_broker'");
    target.ll_low_broker = view;
    view = finder.findRequiredView(source, R.id.ll_clue_comment, "field 'll_clue_comment'");
    target.ll_clue_comment = view;
    view = finder.findRequiredView(source, R.id.ll_follow, "field 'll_follow'");
    target.ll_follow = view;
    view = finder.findRequiredView(source, R.id.ll_clue_count, "field 'll_clue_count'");
    target.ll_clue_count = view;
    view = finder.findRequiredView(source, R.id.ll_high_broker, "field 'll_high_broker'");
    target.ll_high_broker = view;
    view = finder.findRequiredView(source, R.id.tv_clue_income, "field 'tv_clue_income'");
    target.tv_clue_income = finder.castView(view, R.id.tv_clue_income, "field 'tv_clue_income'");
    view = finder.findRequiredView(source, R.id.tv_clue_income_time, "field 'tv_clue_income_time'");
    target.tv_clue_income_time = finder.castView(view, R.id.tv_clue_income_time, "field 'tv_clue_income_time'");
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.line_friend, "field 'line_friend'");
    target.line_friend = view;
    view = finder.findRequiredView(source, R.id.clue_source, "field 'clue_source'");
    target.clue_source = view;
    // The field names differ from their ids here: lv holds lv_contact_record and tv holds
    // tv_count_tips.
    view = finder.findRequiredView(source, R.id.lv_contact_record, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv_contact_record, "field 'lv'");
    view = finder.findRequiredView(source, R.id.tv_count_tips, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv_count_tips, "field 'tv'");
    // Method-only binding: the view gets a listener but is stored in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_count_add, "method 'btn_count_add'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btn_count_add(
            p0
          );
        }
      });
    // btn_count_detail is method-only, like btn_count_add.
    view = finder.findRequiredView(source, R.id.btn_count_detail, "method 'btn_count_detail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.btn_count_detail(
            p0
          );
        }
      });
    // rl_info is method-only as well; a tap on it calls rl_info on the target.
    view = finder.findRequiredView(source, R.id.rl_info, "method 'rl_info'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.rl_info(
            p0
          );
        }
      });
    // Each of the three views bound to related gets its own listener instance, so debouncing
    // applies to each view separately.
    view = finder.findRequiredView(source, R.id.forword, "method 'related'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.related(
            p0
          );
        }
      });
    // related_text is the last of the three views that reach related.
    view = finder.findRequiredView(source, R.id.related_text, "method 'related'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.related(
            p0
          );
        }
      });
  }

  /**
   * Nulling the fields keeps the activity from holding on to the view tree. Views bound only for a
   * method have no field, so they do not appear here.
   */
  @Override public void unbind(T target) {
    target.vl = null;
    target.ll_related_witnesses = null;
    target.tv_related_witnesses = null;
    target.ll_for_certify = null;
    target.img_confirm = null;
    target.tv_realname = null;
    target.rl_count = null;
    target.ll_count = null;
    target.ll_edit_info = null;
    target.related = null;
    target.tv_firstname = null;
    target.tv_time1 = null;
    target.tv_time2 = null;
    target.tv_time3 = null;
    target.tv_time4 = null;
    target.tv_comment = null;
    target.tv_from_cust_nickname = null;
    target.tv_feedback = null;
    target.ll_comment = null;
    target.ll_sex = null;
    target.img_sex = null;
    target.tv_age = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.btn_sendmsg = null;
    target.btn_call = null;
    target.ll_sale_process = null;
    target.ll_sale_name = null;
    target.tv_sale_process = null;
    target.tv_service_process = null;
    target.ll_service_process = null;
    target.tv_whofollow = null;
    target.tv_brokid = null;
    target.btn_applay_assit = null;
    target.ib_call_sale = null;
    target.ll_low_broker = null;
    target.ll_clue_comment = null;
    target.ll_follow = null;
    target.ll_clue_count = null;
    target.ll_high_broker = null;
    target.tv_clue_income = null;
    target.tv_clue_income_time = null;
    target.line1 = null;
    target.line_friend = null;
    target.clue_source = null;
    target.lv = null;
    target.tv = null;
  }
}
