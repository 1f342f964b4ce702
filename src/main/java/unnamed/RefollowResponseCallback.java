/*
 * After the re-follow request returns data, sets the activity clue's follow value to "是" and
 * reloads the clue detail to show the new state.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;

class RefollowResponseCallback extends J_Request.OnDataBack {
  final ApplyRefollowClickListener listener;

  RefollowResponseCallback(ApplyRefollowClickListener pListener) {
    listener = pListener;
  }

  @Override
  public void onResponse(Object o) {
    listener.activity.clue.setFollow("是");
    ClueDetailActivity.loadClueDetailFor(listener.activity);
  }
}
