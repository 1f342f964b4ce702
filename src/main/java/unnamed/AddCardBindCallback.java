/*
 * Runs after a successful card-binding request. It records the entered card text as the cached
 * agent's payment account, confirms with a toast, posts a finish event on the event bus and closes
 * this screen.
 */
package unnamed;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.managers.J_EventBusManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.AddCard1Activity;
import com.evsanix.agent.utils.ToastUtil;

public class AddCardBindCallback extends J_Request.OnDataBack {
    final AddCard1Activity activity;

    public AddCardBindCallback(final AddCard1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The agent is read, changed and written back through AppController, so later reads of the
        // agent see the new payment account.
        Agent agent = AppController.getInstance().getAgent();
        agent.payment_account = activity.card.getText().toString();
        AppController.getInstance().setAgent(agent);
        ToastUtil.showLongToast(R.string.bank_card_bind_success);
        EventInf eventInf = new EventInf();
        // The event carries only this id, and receivers tell it apart by that id.
        eventInf.id = R.id.eventbus_finish_add_card_activity;
        J_EventBusManager.getInstance().postEvent(eventInf);
        activity.finish();
    }
}
