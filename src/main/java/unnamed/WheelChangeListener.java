/*
 * Hands every wheel value change, with the wheel and its new value, to the static
 * ModifyClueInfoActivity.applyWheelChange.
 */
package unnamed;

import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class WheelChangeListener implements OnWheelChangedListener {
  final ModifyClueInfoActivity activity;

  public WheelChangeListener(ModifyClueInfoActivity activity){
    this.activity = activity;
  }

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    // oldValue is not passed on; only the new value is used.
    ModifyClueInfoActivity.applyWheelChange(activity, wheel, newValue);
  }
}
