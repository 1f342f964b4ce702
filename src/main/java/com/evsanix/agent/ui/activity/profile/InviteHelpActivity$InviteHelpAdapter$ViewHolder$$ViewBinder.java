/*
 * Binds the question and answer text views of one help row onto an InviteHelpAdapter.ViewHolder.
 * The holder's constructor triggers this through ButterKnife.bind, and unbind nulls both fields.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class InviteHelpActivity$InviteHelpAdapter$ViewHolder$$ViewBinder<T extends InviteHelpActivity.InviteHelpAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_invite_help_question, "field 'itemInviteHelpQuestion'");
    target.itemInviteHelpQuestion = (TextView) finder.castView(view, R.id.item_invite_help_question, "field 'itemInviteHelpQuestion'");
    // The answer field is bound to the id item_invite_help_as, whose name differs from the
    // field's, so renaming that id in the layout means changing it here too.
    view = finder.findRequiredView(source, R.id.item_invite_help_as, "field 'itemInviteHelpAnswer'");
    target.itemInviteHelpAnswer = (TextView) finder.castView(view, R.id.item_invite_help_as, "field 'itemInviteHelpAnswer'");
  }

  @Override public void unbind(T target) {
    target.itemInviteHelpQuestion = null;
    target.itemInviteHelpAnswer = null;
  }
}
