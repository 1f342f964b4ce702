/*
 * Finds the time label and message text of a received chat row by resource id and assigns them to
 * the ReceiveTextViewHolder target. unbind clears both fields again. The holder's constructor runs
 * this binding through ButterKnife.bind, so each layout used for this holder must contain both
 * ids.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class AssistantChatAdapter$ReceiveTextViewHolder$$ViewBinder<T extends AssistantChatAdapter.ReceiveTextViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_chat_time, "field 'itemChatTime'");
        target.itemChatTime = finder.castView(view, R.id.item_chat_time, "field 'itemChatTime'");
        view = finder.findRequiredView(source, R.id.item_chat_receive_text, "field 'itemChatReceiveText'");
        target.itemChatReceiveText = finder.castView(view, R.id.item_chat_receive_text, "field 'itemChatReceiveText'");
    }

    @Override
    public void unbind(T target) {
        target.itemChatTime = null;
        target.itemChatReceiveText = null;
    }
}
