/*
 * Registers an account through NETApi.SIGNUP with mobile number, name, password and code, and
 * returns the response object unchanged. needUid is false in the superclass call.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class SignupRequest extends J_Request {

    public SignupRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, false, true, context);
        URL = NETApi.SIGNUP;
    }

    /**
     * All four values are added exactly as passed, under the keys "mobile", "emp_name", "password"
     * and "code", and then sent in one request.
     */
    public J_Request execute(String mobile, String empName, String password, String code){
        addParam("mobile", mobile);
        addParam("emp_name", empName);
        addParam("password", password);
        addParam("code", code);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
