/*
 * Connects AssistantChatActivity's input field, chat list, pull-to-refresh frame and send button
 * to views in the given source by id. findRequiredView fails if any of them is missing.
 */
package com.evsanix.agent.ui.activity.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.AssistantChatClickListener;

public class AssistantChatActivity$$ViewBinder<T extends AssistantChatActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.assistant_chat_input_msg_text, "field 'inputText'");
        target.inputText = finder.castView(view, R.id.assistant_chat_input_msg_text, "field 'inputText'");
        view = finder.findRequiredView(source, R.id.assistant_chat_list, "field 'chatList'");
        target.chatList = finder.castView(view, R.id.assistant_chat_list, "field 'chatList'");
        view = finder.findRequiredView(source, R.id.assistant_chat_ptr, "field 'chatPtr'");
        target.chatPtr = finder.castView(view, R.id.assistant_chat_ptr, "field 'chatPtr'");
        view = finder.findRequiredView(source, R.id.assistant_chat_btn_send, "field 'assistantChatBtnSend' and method 'onClick'");
        target.assistantChatBtnSend = finder.castView(view, R.id.assistant_chat_btn_send, "field 'assistantChatBtnSend'");
        // Only the send button gets a listener. AssistantChatClickListener receives both this
        // binder and the target, matching the 'onClick' method named in the description above.
        view.setOnClickListener(new AssistantChatClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // unbind only nulls the four fields, and the send button keeps its listener.
        target.inputText = null;
        target.chatList = null;
        target.chatPtr = null;
        target.assistantChatBtnSend = null;
    }
}
