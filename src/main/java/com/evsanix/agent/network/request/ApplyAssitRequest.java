/*
 * Applies for assistance on a customer through NETApi.APPLY_ASSIT and returns the reply JSON as
 * is.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class ApplyAssitRequest extends J_Request {

    public ApplyAssitRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.APPLY_ASSIT;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(String cst_id) {
        addParam("cust_id", cst_id);
        // follow is fixed to "0" here; ApplyRefollowRequest sends the same keys with "1".
        addParam("follow", "0");
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
