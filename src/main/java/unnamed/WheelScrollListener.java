package unnamed;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

/**
 * Implements the wheel scroll listener with empty start and finish callbacks, so registering it
 * leaves the start and end of wheel scrolling without any effect.
 */
public class WheelScrollListener implements OnWheelScrollListener {
    final AddClueActivity activity;

    public WheelScrollListener(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    }
  }
