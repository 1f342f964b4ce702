/*
 * Scroll listener for the city wheel. Both its start and finish callbacks are empty, so wheel
 * scrolling triggers no action from this class.
 */
package unnamed;

import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class HigherAgentCityWheelScrollListener implements OnWheelScrollListener {
  final HigherAgentCityActivity activity;

  public HigherAgentCityWheelScrollListener(HigherAgentCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollingStarted(WheelView wheel) {

  }

  @Override
  public void onScrollingFinished(WheelView wheel) {

  }
}
