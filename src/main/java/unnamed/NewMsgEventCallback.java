/*
 * Turns a new-message count reply into an EventInf tagged with R.id.eventbus_new_msg_warm and
 * posts it on the app's event bus, so subscribers that check that id receive the count.
 */
package unnamed;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.managers.J_EventBusManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.MainActivity;

import org.json.JSONObject;

public class NewMsgEventCallback extends J_Request.OnDataBack {
    final MainActivity activity;

    public NewMsgEventCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        // A missing "data" field, or one that cannot be read as a number, gives 0.
        int number = jsonObject.optInt("data", 0);
        EventInf eventInf = new EventInf();
        eventInf.id = R.id.eventbus_new_msg_warm;
        eventInf.obj = number;
        J_EventBusManager.getInstance().postEvent(eventInf);
    }
}
