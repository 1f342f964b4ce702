/*
 * Carries out a confirmed logout: it posts an event with the main-activity finish id, drops the
 * in-memory agent, clears the local database, then opens the start screen and finishes settings.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.db.DbRepository;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.managers.J_EventBusManager;
import com.evsanix.agent.ui.activity.StartActivity;
import com.evsanix.agent.ui.activity.setting.SettingActivity;

public class SettingActivityLogoutConfirmListener implements View.OnClickListener {
  final SettingActivity activity;

  public SettingActivityLogoutConfirmListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    EventInf eventInf = new EventInf();
    eventInf.id = R.id.eventbus_finish_main_activity;
    J_EventBusManager.getInstance().postEvent(eventInf);
    // The agent and database are cleared before the start screen is launched, so that screen is
    // created only after the reset.
    AppController.getInstance().setAgent(null);
    DbRepository.clears();
    activity.startActivity(new Intent(activity, StartActivity.class));
    activity.finish();
  }
}
