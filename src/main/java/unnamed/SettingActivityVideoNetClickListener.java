/*
 * On click, posts the download-all-on-wifi event to the default EventBus and shows the switch in
 * its open state.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.activity.setting.SettingActivity;

import org.greenrobot.eventbus.EventBus;

public class SettingActivityVideoNetClickListener extends J_OnViewClickListener {
  final SettingActivity activity;

  public SettingActivityVideoNetClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onViewClick(View view) {
    EventInf eventInf = new EventInf();
    eventInf.id = R.id.eventbus_video_download_all_on_wifi;
    EventBus.getDefault().post(eventInf);
    // This listener only ever sets the icon to open; nothing here sets it back to closed.
    activity.mVideoNet.setImageResource(R.drawable.icon_switch_open);
  }
}
