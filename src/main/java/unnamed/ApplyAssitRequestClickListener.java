/*
 * On click, sends an assist request for the shown clue's customer id; ApplyAssitResponseCallback
 * then reaches the activity through this listener to update and reload the clue.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.network.request.ApplyAssitRequest;
import com.evsanix.agent.ui.activity.clue.ClueDetailActivity;

public class ApplyAssitRequestClickListener implements View.OnClickListener {
  final ClueDetailActivity activity;

  public ApplyAssitRequestClickListener(ClueDetailActivity pActivity) {
    activity = pActivity;
  }

  @Override
  public void onClick(View view) {
    new ApplyAssitRequest(new ApplyAssitResponseCallback(this),activity).execute("" + activity.clue.getCust_id());
  }
}
