/*
 * Requests an SMS for the forgotten-password flow from NETApi.FORFET_SEND, sending only the phone
 * number, and returns the reply JSON as is.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class ForgetPassByMobileSendSmsRequest extends J_Request {

    public ForgetPassByMobileSendSmsRequest(OnDataBack onDataBack, Activity activity) {
        // Passes false as the second flag, like ForgetPassByMobileChangePwdRequest.
        super(onDataBack, false, true, activity);
        this.URL = NETApi.FORFET_SEND;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(String phone) {
        addParam("phone", phone);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
