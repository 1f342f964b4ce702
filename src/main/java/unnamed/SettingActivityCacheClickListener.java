/*
 * Forwards clicks on the cache item to the settings activity's cacheNet method; the butterknife
 * base class drops rapid repeat taps before calling doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.setting.SettingActivity;
import com.evsanix.agent.ui.activity.setting.SettingActivity$$ViewBinder;

public class SettingActivityCacheClickListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;
  final SettingActivity activity;

  public SettingActivityCacheClickListener(SettingActivity$$ViewBinder binder,
      SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    // Unlike the other settings click handlers, this one passes no view.
    activity.cacheNet();
  }
}
