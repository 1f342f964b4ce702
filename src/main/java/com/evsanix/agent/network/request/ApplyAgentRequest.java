/*
 * Issues a call with no parameters to NETApi.APPLY_AGENT and reduces the reply to its "msg"
 * string, which is empty when the key is absent.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class ApplyAgentRequest extends J_Request {

    public ApplyAgentRequest(OnDataBack onDataBack, Activity activity) {
        // Passes false as the second J_Request flag, where most sibling requests pass true.
        super(onDataBack, true, false, activity);
        this.URL = NETApi.APPLY_AGENT;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson.optString("msg", "");
    }

    public J_Request execute() {
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
