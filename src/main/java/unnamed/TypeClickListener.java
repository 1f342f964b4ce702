/*
 * Passes debounced clicks on the type view of the clue screen to ClueActivity.tv_type, keeping the
 * binder and activity given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.ClueActivity;
import com.evsanix.agent.ui.activity.clue.ClueActivity$$ViewBinder;

public class TypeClickListener extends DebouncingOnClickListener {
  final ClueActivity$$ViewBinder binder;
  final ClueActivity activity;

  public TypeClickListener(ClueActivity$$ViewBinder binder, ClueActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.tv_type(view);
  }
}
