package unnamed;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

/**
 * Tapping the wheel's current item closes the picker popup. Tapping any other item scrolls the
 * wheel one step toward it over 500 ms.
 */
public class WheelClickedListener implements OnWheelClickedListener {
    final AddClueActivity activity;

    public WheelClickedListener(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
      if (wheel.getCurrentItem() == itemIndex)
        activity.pickerPopWindow.dismiss();
      else {
        int scrollTime = 500;
        // The step is always one item: with current item 2, tapping item 5 scrolls by +1 and
        // tapping item 0 scrolls by -1.
        int direction = 1;
        if (wheel.getCurrentItem() > itemIndex)
          direction = -1;
        wheel.scroll(direction, scrollTime);
      }
    }
  }
