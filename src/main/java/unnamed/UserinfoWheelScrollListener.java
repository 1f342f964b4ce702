/*
 * Receives wheel scroll start and finish events for UserinfoDetailActivity but does nothing with
 * either, so scrolling triggers no work here.
 */
package unnamed;

import com.evsanix.agent.ui.activity.profile.UserinfoDetailActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class UserinfoWheelScrollListener implements OnWheelScrollListener {
  final UserinfoDetailActivity activity;

  public UserinfoWheelScrollListener(UserinfoDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollingStarted(WheelView wheel) {
  }

  @Override
  public void onScrollingFinished(WheelView wheel) {
  }
}
