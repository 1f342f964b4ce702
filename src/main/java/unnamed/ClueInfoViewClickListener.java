/*
 * Plain click listener with no debouncing: each click hands the stored activity and the clicked
 * view to the static ModifyClueInfoActivity.handleClueInfoClick.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;

public class ClueInfoViewClickListener implements View.OnClickListener {
  final ModifyClueInfoActivity activity;

  public ClueInfoViewClickListener(ModifyClueInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ModifyClueInfoActivity.handleClueInfoClick(activity, v);
  }
}
