/*
 * Sends an "emp_city" value to NETApi.SIGNUP_MYINFO and returns the raw response. needUid is true
 * and showDialog is false.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class SignupMyInfoRequest extends J_Request{
    public SignupMyInfoRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, false, context);
        URL = NETApi.SIGNUP_MYINFO;
    }

    /**
     * Only the one parameter is added before the request is dispatched through J_NetManager.
     */
    public J_Request execute(String empCity) {
        addParam("emp_city", empCity);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
