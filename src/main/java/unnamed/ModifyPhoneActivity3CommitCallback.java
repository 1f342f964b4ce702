/*
 * Completes a successful phone-number change: it saves the new number as the username and on the
 * in-memory agent, confirms with a toast, signals the earlier modify-phone screens through events,
 * then closes this screen.
 */
package unnamed;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.managers.J_EventBusManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity3;
import com.evsanix.agent.utils.ToastUtil;

public class ModifyPhoneActivity3CommitCallback extends J_Request.OnDataBack{
  final ModifyPhoneActivity3 activity;

  public ModifyPhoneActivity3CommitCallback(ModifyPhoneActivity3 activity) {
    this.activity = activity;
  }

  @Override public void onResponse(Object o) {
    // The agent is modified and then set back on the controller, so the controller's agent carries
    // the new phone.
    Agent agent = AppController.getInstance().getAgent();
    Agent.save_username(ModifyPhoneActivity3.getActivityContext(activity), ModifyPhoneActivity3.getPhone(activity));
    agent.emp_tel_phone = ModifyPhoneActivity3.getPhone(activity);
    AppController.getInstance().setAgent(agent);
    ToastUtil.showShortToast(R.string.change_phone_number_success);
    EventInf eventInf = new EventInf();
    eventInf.id = R.id.eventbus_finish_modify_phone_activity1;
    // One event object is posted twice, and its id is changed between the two posts.
    J_EventBusManager.getInstance().postEvent(eventInf);
    eventInf.id = R.id.eventbus_finish_modify_phone_activity2;
    J_EventBusManager.getInstance().postEvent(eventInf);
    activity.finish();
  }
}
