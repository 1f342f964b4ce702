/*
 * Hands the response to ManFragment.handleResponse, then posts an EventInf with id
 * eventbus_cjjl_shops_list on the default EventBus, carrying the raw "shopslist" string, empty
 * when absent, for subscribers.
 */
package unnamed;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.fragment.ManFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ManFragmentShopsCallback extends J_Request.OnDataBack {
    final ManFragment fragment;

    public ManFragmentShopsCallback(ManFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        JSONObject jsonObject = (JSONObject) o;
        ManFragment.handleResponse(fragment, jsonObject);
        if (jsonObject != null) {
            EventInf eventInf = new EventInf();
            eventInf.id = R.id.eventbus_cjjl_shops_list;
            eventInf.obj = jsonObject.optString("shopslist", "");
            EventBus.getDefault().post(eventInf);
        }
    }
}
