/*
 * Debounced click listener that passes the clicked view to the higher-agent activity's apply
 * method. Butterknife's base class drops repeat clicks that arrive in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.HigherAgentActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentActivity$$ViewBinder;

public class HigherAgentApplyClickListener extends DebouncingOnClickListener {
  final HigherAgentActivity$$ViewBinder binder;
  final HigherAgentActivity activity;

  public HigherAgentApplyClickListener(HigherAgentActivity$$ViewBinder binder,
      HigherAgentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.apply(view);
  }
}
