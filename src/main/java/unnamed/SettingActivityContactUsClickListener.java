/*
 * Forwards clicks to the settings activity's contactUs handler along with the clicked view; the
 * butterknife base class drops rapid repeat taps before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.setting.SettingActivity;
import com.evsanix.agent.ui.activity.setting.SettingActivity$$ViewBinder;

public class SettingActivityContactUsClickListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;
  final SettingActivity activity;

  public SettingActivityContactUsClickListener(SettingActivity$$ViewBinder binder,
      SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.contactUs(view);
  }
}
