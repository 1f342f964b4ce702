/*
 * Debounced click binding for the assistant chat screen. DebouncingOnClickListener filters rapid
 * repeat clicks and calls doClick, which hands the view to AssistantChatActivity.onClick, so the
 * activity decides what to do from the view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.AssistantChatActivity;
import com.evsanix.agent.ui.activity.profile.AssistantChatActivity$$ViewBinder;

public class AssistantChatClickListener extends DebouncingOnClickListener {
    final AssistantChatActivity$$ViewBinder binder;
    final AssistantChatActivity activity;

    public AssistantChatClickListener(final AssistantChatActivity$$ViewBinder binder, final AssistantChatActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
