/*
 * After the assist request returns data, sets the activity clue's follow value to "否" and reloads
 * the clue detail so the screen shows the new state.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;

class ApplyAssitResponseCallback extends J_Request.OnDataBack {
  final ApplyAssitRequestClickListener listener;

  ApplyAssitResponseCallback(ApplyAssitRequestClickListener pListener) {
    listener = pListener;
  }

  @Override
  public void onResponse(Object o) {
    listener.activity.clue.setFollow("否");
    ClueDetailActivity.loadClueDetailFor(listener.activity);
  }
}
