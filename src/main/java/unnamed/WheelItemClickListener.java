/*
 * Handles a tap on a wheel item: tapping the current item closes the activity's popup, and any
 * other tap moves the wheel toward it.
 */
package unnamed;

import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class WheelItemClickListener implements OnWheelClickedListener {
  final ModifyClueInfoActivity activity;

  public WheelItemClickListener(ModifyClueInfoActivity activity){
    this.activity = activity;
  }

  @Override
  public void onItemClicked(WheelView wheel, int itemIndex) {
    if (wheel.getCurrentItem() == itemIndex) {
      ModifyClueInfoActivity.getPopWindow(activity).dismiss();
    } else {
      // Moves by only one step per tap: current 5 and tapped 3 gives scroll(-1, 500), and current
      // 2 and tapped 4 gives scroll(1, 500).
      wheel.scroll(wheel.getCurrentItem() > itemIndex ? -1 : 1, 500);
    }
  }
}
