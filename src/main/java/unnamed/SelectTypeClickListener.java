/*
 * Passes debounced clicks on the type selector of the clue follow-up screen to
 * AddClueCountActivity.doSelectType, with the clicked view as argument.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.AddClueCountActivity;
import com.evsanix.agent.ui.activity.clue.AddClueCountActivity$$ViewBinder;

public class SelectTypeClickListener extends DebouncingOnClickListener {
  final AddClueCountActivity$$ViewBinder binder;
  final AddClueCountActivity activity;

  public SelectTypeClickListener(AddClueCountActivity$$ViewBinder binder, AddClueCountActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.doSelectType(view);
  }
}
