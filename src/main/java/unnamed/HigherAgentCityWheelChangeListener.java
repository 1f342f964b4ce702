/*
 * Wheel change listener that passes the changed wheel and its new index to the city activity's
 * static onWheelValueChanged. The old index is not passed on.
 */
package unnamed;

import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class HigherAgentCityWheelChangeListener implements OnWheelChangedListener {
  final HigherAgentCityActivity activity;

  public HigherAgentCityWheelChangeListener(HigherAgentCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    HigherAgentCityActivity.onWheelValueChanged(activity, wheel, newValue);
  }
}
