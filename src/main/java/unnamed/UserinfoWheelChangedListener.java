/*
 * Relays each wheel selection change to UserinfoDetailActivity.onWheelSelectionChanged, passing
 * the wheel and its new index; the previous index is dropped.
 */
package unnamed;

import com.evsanix.agent.ui.activity.profile.UserinfoDetailActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class UserinfoWheelChangedListener implements OnWheelChangedListener {
  final UserinfoDetailActivity activity;

  public UserinfoWheelChangedListener(UserinfoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    UserinfoDetailActivity.onWheelSelectionChanged(activity, wheel, newValue);
  }
}
