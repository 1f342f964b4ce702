/*
 * Forwards clicks on the share item to the settings activity's share method with the clicked view;
 * the debouncing base class filters repeated taps before doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.setting.SettingActivity;
import com.evsanix.agent.ui.activity.setting.SettingActivity$$ViewBinder;

public class SettingActivityShareClickListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;
  final SettingActivity activity;

  public SettingActivityShareClickListener(SettingActivity$$ViewBinder binder,
      SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.share(view);
  }
}
