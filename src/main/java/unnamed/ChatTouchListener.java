/*
 * On any touch of the chat view, hides the soft keyboard for inputText and returns false, so the
 * touched view still receives and handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.evsanix.agent.ui.activity.profile.AssistantChatActivity;
import com.evsanix.agent.utils.Util;

public class ChatTouchListener implements View.OnTouchListener {
  final AssistantChatActivity activity;

  public ChatTouchListener(AssistantChatActivity activity) {
    this.activity = activity;
  }

  public boolean onTouch(View v, MotionEvent event) {
    Util.hideKeyboard(AssistantChatActivity.getHostContext(activity), activity.inputText);
    return false;
  }
}
