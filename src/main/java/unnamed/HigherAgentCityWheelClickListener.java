/*
 * Tapping the wheel's current item dismisses pickerWindow. Tapping any other item scrolls one step
 * toward it, with duration argument 500. For example, tapping item 1 while 3 is current scrolls by
 * -1 to item 2.
 */
package unnamed;

import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class HigherAgentCityWheelClickListener implements OnWheelClickedListener {
  final HigherAgentCityActivity activity;

  public HigherAgentCityWheelClickListener(HigherAgentCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClicked(WheelView wheel, int itemIndex) {
    if (wheel.getCurrentItem() == itemIndex) {
      activity.pickerWindow.dismiss();
    } else
      wheel.scroll(wheel.getCurrentItem() > itemIndex ? -1 : 1, 500);
  }
}
