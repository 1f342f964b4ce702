/*
 * Scroll listener that enables chatPtr only while the item at position 0 is completely visible.
 * After any scroll where another position comes first, chatPtr is disabled.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.evsanix.agent.ui.activity.profile.AssistantChatActivity;

public class ChatScrollListener extends RecyclerView.OnScrollListener {
  final AssistantChatActivity activity;

  public ChatScrollListener(AssistantChatActivity activity) {
    this.activity = activity;
  }

  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // The position is read again on every scroll callback, so the enabled state tracks the list as
    // it moves.
    int vis = AssistantChatActivity.getChatLayoutManager(activity).findFirstCompletelyVisibleItemPosition();
    activity.chatPtr.setEnabled(vis == 0);
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
  }
}
