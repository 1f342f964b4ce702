/*
 * On click, sends a re-follow request for the shown clue's customer id; RefollowResponseCallback
 * reaches the activity through this listener to update and reload the clue.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.network.request.ApplyRefollowRequest;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;

public class ApplyRefollowClickListener implements View.OnClickListener {
  final ClueDetailActivity activity;

  public ApplyRefollowClickListener(ClueDetailActivity pActivity) {
    activity = pActivity;
  }

  @Override
  public void onClick(View view) {
    new ApplyRefollowRequest(new RefollowResponseCallback(this),activity).execute("" + activity.clue.getCust_id());
  }
}
