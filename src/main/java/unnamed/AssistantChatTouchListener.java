/*
 * Touch listener for the assistant chat screen that returns false for every event, so no touch is
 * consumed and the view's own handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.evsanix.agent.ui.activity.profile.AssistantChatActivity;

public class AssistantChatTouchListener implements View.OnTouchListener {
    final AssistantChatActivity activity;

    public AssistantChatTouchListener(final AssistantChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
