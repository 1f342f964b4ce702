/*
 * Sends a bank card number to NETApi.ADD_CARD_ADD_CARD and returns the reply JSON untouched.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class BandingBankcardRequest extends J_Request {

    public BandingBankcardRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.ADD_CARD_ADD_CARD;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(String bankcard) {
        // The number is forwarded as given, with no format check before sending.
        addParam("bankcard", bankcard);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
