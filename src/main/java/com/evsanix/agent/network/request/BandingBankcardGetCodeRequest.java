/*
 * Calls NETApi.ADD_CARD_GET_CODE without adding any parameters of its own and passes the raw reply
 * JSON back. It pairs with the card-binding and code-verifying requests that use the other
 * ADD_CARD endpoints.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class BandingBankcardGetCodeRequest extends J_Request {

    public BandingBankcardGetCodeRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.ADD_CARD_GET_CODE;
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
