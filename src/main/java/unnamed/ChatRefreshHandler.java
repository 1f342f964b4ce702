/*
 * Pull-to-refresh handler for the assistant chat. A pull is always allowed to start, and starting
 * a refresh asks the activity's assistant presenter to load history.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.profile.AssistantChatActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class ChatRefreshHandler implements PtrHandler {
  final AssistantChatActivity activity;

  public ChatRefreshHandler(AssistantChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return true;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    AssistantChatActivity.getAssistantPresenter(activity).loadHistory();
  }
}
