/*
 * Routes a click on ClueActivity to its tv_next_time handler with the clicked view; the debouncing
 * base class drops clicks that arrive before its posted re-enable step runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.ClueActivity;
import com.evsanix.agent.ui.activity.clue.ClueActivity$$ViewBinder;

public class NextTimeClickListener extends DebouncingOnClickListener {
  final ClueActivity$$ViewBinder binder;
  final ClueActivity activity;

  public NextTimeClickListener(ClueActivity$$ViewBinder pBinder,ClueActivity pActivity) {
    binder = pBinder;
    activity = pActivity;
  }
  @Override
  public void doClick(View view) {
    activity.tv_next_time(view);
  }
}
