/*
 * Binds the two TextViews of one contact-record row onto its ViewHolder and clears them again.
 * ButterKnife.bind in the holder's constructor reaches this binder once for each inflated row.
 * bind throws if the row layout lacks either id, and unbind sets both fields to null.
 */
package com.evsanix.agent.ui.activity.clue;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class ClueDetailActivity$ContactRecordAdapter$ViewHolder$$ViewBinder<T extends com.evsanix.agent.ui.activity.clue.ClueDetailActivity.ContactRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_contact_time, "field 'tv_contact_time'");
    target.tv_contact_time = finder.castView(view, R.id.tv_contact_time, "field 'tv_contact_time'");
    view = finder.findRequiredView(source, R.id.tv_current_message, "field 'tv_current_message'");
    target.tv_current_message = finder.castView(view, R.id.tv_current_message, "field 'tv_current_message'");
  }

  @Override public void unbind(T target) {
    target.tv_contact_time = null;
    target.tv_current_message = null;
  }
}
