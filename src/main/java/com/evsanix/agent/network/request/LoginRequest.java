/*
 * Submits a username and password to NETApi.LOGIN and returns the raw response JSON. The caller
 * supplies needUid and showDialog. execute adds both credentials as parameters in the order shown,
 * then dispatches through J_NetManager.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class LoginRequest extends J_Request {

    public LoginRequest(OnDataBack mOnDataBack, boolean needUid, boolean showDialog, Activity context) {
        super(mOnDataBack, needUid, showDialog, context);
        URL = NETApi.LOGIN;
    }

    /**
     * Both values are added exactly as passed, with no transformation in this method.
     */
    public J_Request execute(String username, String password){
        addParam("username", username);
        addParam("password", password);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
