/*
 * Forwards clicks on the commit view of the clue follow-up screen to AddClueCountActivity.commit.
 * The debouncing base class drops a rapid second tap.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.AddClueCountActivity;
import com.evsanix.agent.ui.activity.clue.AddClueCountActivity$$ViewBinder;

public class AddClueCountCommitClickListener extends DebouncingOnClickListener {
  final AddClueCountActivity$$ViewBinder binder;
  final AddClueCountActivity activity;

  public AddClueCountCommitClickListener(AddClueCountActivity$$ViewBinder binder, AddClueCountActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Runs only for clicks that the debouncing base lets through, and passes the clicked view along
   * unchanged.
   */
  @Override public void doClick(View view) {
    activity.commit(view);
  }
}
