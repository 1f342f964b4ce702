/*
 * Passes debounced clicks on the birthday row of the add-clue form to
 * AddClueActivity.ctv_birthday, keeping the binder and activity given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.activity.clue.AddClueActivity$$ViewBinder;

public class BirthdayClickListener extends DebouncingOnClickListener {
  final AddClueActivity$$ViewBinder binder;
  final AddClueActivity activity;

  public BirthdayClickListener(AddClueActivity$$ViewBinder binder, AddClueActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.ctv_birthday(view);
  }
}
