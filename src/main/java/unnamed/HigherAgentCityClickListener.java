/*
 * Click listener that asks HigherAgentCityActivity to open its picker, through the static
 * triggerOpenPicker call on the held activity.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.profile.HigherAgentCityActivity;

public class HigherAgentCityClickListener implements View.OnClickListener {
  final HigherAgentCityActivity activity;

  public HigherAgentCityClickListener(HigherAgentCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    HigherAgentCityActivity.triggerOpenPicker(activity);
  }
}
