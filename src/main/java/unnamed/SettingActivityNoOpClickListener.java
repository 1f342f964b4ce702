/*
 * A click listener whose onClick does nothing, so a view given it takes clicks with no effect.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.setting.SettingActivity;

public class SettingActivityNoOpClickListener implements View.OnClickListener {
  final SettingActivity activity;

  public SettingActivityNoOpClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
  }
}
