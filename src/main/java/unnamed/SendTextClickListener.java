/*
 * Butter Knife click binding for an AssistantChatAdapter SendTextViewHolder.
 * DebouncingOnClickListener filters rapid repeat clicks and calls doClick, which passes the
 * clicked view to the holder's own onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.adapter.AssistantChatAdapter;
import com.evsanix.agent.ui.adapter.AssistantChatAdapter$SendTextViewHolder$$ViewBinder;

public  class SendTextClickListener extends DebouncingOnClickListener {
    final AssistantChatAdapter$SendTextViewHolder$$ViewBinder binder;
    final AssistantChatAdapter.SendTextViewHolder holder;
    public  SendTextClickListener(AssistantChatAdapter$SendTextViewHolder$$ViewBinder binder, AssistantChatAdapter.SendTextViewHolder holder){
        this.binder = binder;
        // The holder is fixed at binding time, so every click from this binding goes to that one
        // holder.
        this.holder=holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
