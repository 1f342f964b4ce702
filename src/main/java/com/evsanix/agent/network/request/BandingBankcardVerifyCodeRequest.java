/*
 * Sends a code to NETApi.ADD_CARD_VERIFY_CODE and returns the reply JSON unchanged.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class BandingBankcardVerifyCodeRequest extends J_Request {

    public BandingBankcardVerifyCodeRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.ADD_CARD_VERIFY_CODE;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(String code) {
        // The code string is sent unvalidated under the key code, and empty or null input goes to
        // addParam as is.
        addParam("code", code);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
