/*
 * Routes a click on ModifyClueInfoActivity to its ctv_house_condition handler with the clicked
 * view; the debouncing base class drops clicks that arrive before its posted re-enable step runs
 * on the main thread.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity$$ViewBinder;

public class ModifyClueHouseConditionClickListener extends DebouncingOnClickListener {
  final ModifyClueInfoActivity$$ViewBinder binder;
  final ModifyClueInfoActivity activity;

  public ModifyClueHouseConditionClickListener(ModifyClueInfoActivity$$ViewBinder pBinder,ModifyClueInfoActivity pActivity) {
    binder = pBinder;
    activity = pActivity;
  }

  @Override
  public void doClick(View view) {
    activity.ctv_house_condition(view);
  }
}
