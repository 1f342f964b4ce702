/*
 * Fills a contact record row holder's five TextViews by looking up each id in the row view and
 * casting it to the field type, and nulls them on unbind.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class ClueCountDetailActivity$ContactRecordAdapter$ViewHolder$$ViewBinder<T extends com.evsanix.agent.ui.activity.clue.ClueCountDetailActivity.ContactRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookups are independent, and any id missing from the row layout makes bind fail with
    // that field's description, so the row layout must define all five.
    view = finder.findRequiredView(source, R.id.tv_contact_time, "field 'tv_contact_time'");
    target.tv_contact_time = finder.castView(view, R.id.tv_contact_time, "field 'tv_contact_time'");
    view = finder.findRequiredView(source, R.id.tv_current_message, "field 'tv_current_message'");
    target.tv_current_message = finder.castView(view, R.id.tv_current_message, "field 'tv_current_message'");
    view = finder.findRequiredView(source, R.id.tv_next_time, "field 'tv_next_time'");
    target.tv_next_time = finder.castView(view, R.id.tv_next_time, "field 'tv_next_time'");
    view = finder.findRequiredView(source, R.id.tv_contact_hms, "field 'tv_contact_hms'");
    target.tv_contact_hms = finder.castView(view, R.id.tv_contact_hms, "field 'tv_contact_hms'");
    view = finder.findRequiredView(source, R.id.tv_next_message, "field 'tv_next_message'");
    target.tv_next_message = finder.castView(view, R.id.tv_next_message, "field 'tv_next_message'");
  }

  /**
   * Clears only the holder's references; the row view itself is untouched.
   */
  @Override public void unbind(T target) {
    target.tv_contact_time = null;
    target.tv_current_message = null;
    target.tv_next_time = null;
    target.tv_contact_hms = null;
    target.tv_next_message = null;
  }
}
