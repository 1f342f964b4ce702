/*
 * Binds the time label, status icon and message text of a sent chat row to the SendTextViewHolder
 * target. The status icon also gets a click listener built from this binder and the holder, which
 * is how taps reach the holder's onClick handler. unbind nulls all three fields but leaves the
 * icon's listener in place.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.SendTextClickListener;

public class AssistantChatAdapter$SendTextViewHolder$$ViewBinder<T extends AssistantChatAdapter.SendTextViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_chat_time, "field 'itemChatTime'");
        target.itemChatTime = finder.castView(view, R.id.item_chat_time, "field 'itemChatTime'");
        // The description names both the field and the onClick method, because this one lookup
        // serves the field assignment and the click wiring.
        view = finder.findRequiredView(source, R.id.item_chat_send_status, "field 'itemChatSendStatus' and method 'onClick'");
        target.itemChatSendStatus = finder.castView(view, R.id.item_chat_send_status, "field 'itemChatSendStatus'");
        view.setOnClickListener(new SendTextClickListener(this, target));
        view = finder.findRequiredView(source, R.id.item_chat_send_text, "field 'itemChatSendText'");
        target.itemChatSendText = finder.castView(view, R.id.item_chat_send_text, "field 'itemChatSendText'");
    }

    @Override
    public void unbind(T target) {
        target.itemChatTime = null;
        target.itemChatSendStatus = null;
        target.itemChatSendText = null;
    }
}
