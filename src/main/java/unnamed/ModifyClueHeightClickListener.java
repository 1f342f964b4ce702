/*
 * Sends each debounced click to ModifyClueInfoActivity.ctv_height with the clicked view;
 * ButterKnife's DebouncingOnClickListener base filters rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity$$ViewBinder;

public class ModifyClueHeightClickListener extends DebouncingOnClickListener {
  /**
   * Held beside the activity; doClick uses only the activity.
   */
  final ModifyClueInfoActivity$$ViewBinder binder;
  final ModifyClueInfoActivity activity;

  public ModifyClueHeightClickListener(ModifyClueInfoActivity$$ViewBinder binder, ModifyClueInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.ctv_height(view);
  }
}
