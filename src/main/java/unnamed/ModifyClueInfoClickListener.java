/*
 * Plain click listener with no debouncing: each click passes the stored activity and the clicked
 * view to the static ModifyClueInfoActivity.handleClick.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;

public class ModifyClueInfoClickListener implements View.OnClickListener {
  final ModifyClueInfoActivity activity;

  public ModifyClueInfoClickListener(ModifyClueInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ModifyClueInfoActivity.handleClick(activity, view);
  }
}
