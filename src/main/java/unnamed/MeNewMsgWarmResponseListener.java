/*
 * Turns the unread message count from a response into an event-bus event, so subscribers can
 * update the new-message marker.
 */
package unnamed;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.managers.J_EventBusManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.fragment.MeFragment;

import org.json.JSONObject;

public class MeNewMsgWarmResponseListener extends J_Request.OnDataBack {
    final MeFragment fragment;

    public MeNewMsgWarmResponseListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        JSONObject result = (JSONObject) data;
        // A missing or non-numeric "data" gives 0, so a response of {"code":1} posts a count of
        // zero.
        int number = result.optInt("data", 0);

        EventInf eventInf = new EventInf();
        // Subscribers tell this event apart by its resource id and read the count as an Integer
        // from obj.
        eventInf.id = R.id.eventbus_new_msg_warm;
        eventInf.obj = number;
        J_EventBusManager.getInstance().postEvent(eventInf);
    }
}
