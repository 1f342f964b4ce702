/*
 * Requests the brokerage list from NETApi.LIST without adding any parameters, and returns the
 * reply JSON as is, leaving any further parsing to whoever receives it.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class BrokerageListRequest extends J_Request {

    public BrokerageListRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.LIST;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute() {
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
