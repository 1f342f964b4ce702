/*
 * Binds the follow-up form for an AddClueCountActivity. Eight views are looked up by id, cast to
 * their field types and stored on the target. Seven views get click listeners built with this
 * binder and the target, and four of those views are also among the stored fields.
 * findRequiredView fails with the description string when an id is missing from the layout.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.CallClickListener;
import unnamed.AddClueCountCommitClickListener;
import unnamed.ContactDateClickListener;
import unnamed.ContactTimeClickListener;
import unnamed.ReasonClickListener;
import unnamed.SelectTypeClickListener;
import unnamed.SendMsgClickListener;

public class AddClueCountActivity$$ViewBinder<T extends AddClueCountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view is both stored in a field and given a listener. The description names both so a
    // missing-view error mentions each use.
    view = finder.findRequiredView(source, R.id.tv_next_contact_time, "field 'ctvContactTime' and method 'contactTime'");
    target.ctvContactTime = (TextView) finder.castView(view, R.id.tv_next_contact_time, "field 'ctvContactTime'");
    view.setOnClickListener(new ContactTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_next_contact_date, "field 'ctvContactDate' and method 'contactDate'");
    target.ctvContactDate = (TextView) finder.castView(view, R.id.tv_next_contact_date, "field 'ctvContactDate'");
    view.setOnClickListener(new ContactDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_reason, "field 'll_reason'");
    // ll_reason is declared as a plain View, so it needs no cast.
    target.ll_reason = view;
    view = finder.findRequiredView(source, R.id.et_count_content, "field 'et_count_content'");
    target.et_count_content = (EditText) finder.castView(view, R.id.et_count_content, "field 'et_count_content'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.ll_msg_phone, "field 'll_msg_phone'");
    target.ll_msg_phone = (LinearLayout) finder.castView(view, R.id.ll_msg_phone, "field 'll_msg_phone'");
    view = finder.findRequiredView(source, R.id.nctv_type, "field 'nctv_type' and method 'doSelectType'");
    target.nctv_type = (TextView) finder.castView(view, R.id.nctv_type, "field 'nctv_type'");
    view.setOnClickListener(new SelectTypeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tv_reason' and method 'tv_reason'");
    target.tv_reason = (TextView) finder.castView(view, R.id.tv_reason, "field 'tv_reason'");
    view.setOnClickListener(new ReasonClickListener(this, target));
    // The call, SMS and commit targets only receive listeners; no field keeps them.
    view = finder.findRequiredView(source, R.id.img_call, "method 'call'");
    view.setOnClickListener(new CallClickListener(this, target));
    view = finder.findRequiredView(source, R.id.img_sendmsg, "method 'sendMsg'");
    view.setOnClickListener(new SendMsgClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_add_commit, "method 'commit'");
    view.setOnClickListener(new AddClueCountCommitClickListener(this, target));
  }

  /**
   * Unbind nulls exactly the eight fields set in bind. The click listeners stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.ctvContactTime = null;
    target.ctvContactDate = null;
    target.ll_reason = null;
    target.et_count_content = null;
    target.tv_phone = null;
    target.ll_msg_phone = null;
    target.nctv_type = null;
    target.tv_reason = null;
  }
}
