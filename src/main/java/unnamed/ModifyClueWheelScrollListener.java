/*
 * Wheel scroll listener for ModifyClueInfoActivity whose start and finish callbacks both have
 * empty bodies, so scrolling a wheel triggers nothing here.
 */
package unnamed;

import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class ModifyClueWheelScrollListener implements OnWheelScrollListener {
  /**
   * Stored at construction; neither callback reads it.
   */
  final ModifyClueInfoActivity activity;

  public ModifyClueWheelScrollListener(ModifyClueInfoActivity activity){
    this.activity = activity;
  }

  @Override
  public void onScrollingStarted(WheelView wheel) {
  }

  @Override
  public void onScrollingFinished(WheelView wheel) {
  }
}
