/*
 * Debounced click listener whose doClick passes the clicked view to the city activity's next
 * method. Butterknife's base class drops clicks that arrive too soon after the previous one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity$$ViewBinder;

public class HigherAgentCityNextClickListener extends DebouncingOnClickListener {
  final HigherAgentCityActivity$$ViewBinder binder;
  final HigherAgentCityActivity activity;

  public HigherAgentCityNextClickListener(HigherAgentCityActivity$$ViewBinder binder,
      HigherAgentCityActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.next(view);
  }
}
