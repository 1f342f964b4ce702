/*
 * Requests re-follow of a customer through NETApi.APPLY_REFOLLOW and returns the unparsed reply
 * JSON.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class ApplyRefollowRequest extends J_Request {

    public ApplyRefollowRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.APPLY_REFOLLOW;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(String cst_id) {
        addParam("cust_id", cst_id);
        // follow is hard-coded to "1"; this is the only parameter that differs from
        // ApplyAssitRequest, which sends "0" to another endpoint.
        addParam("follow", "1");
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
