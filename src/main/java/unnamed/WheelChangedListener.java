package unnamed;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

/**
 * Passes each wheel selection change to AddClueActivity.onWheelItemChanged with the wheel and its
 * new item index. The previous index is not used.
 */
public class WheelChangedListener implements OnWheelChangedListener {
    final AddClueActivity activity;

    public WheelChangedListener(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheelView, int oldValue, int newValue) {
      AddClueActivity.onWheelItemChanged(activity, wheelView, newValue);
    }
  }
