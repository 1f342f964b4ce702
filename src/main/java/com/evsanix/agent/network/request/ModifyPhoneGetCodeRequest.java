/*
 * Sends the new phone number to NETApi.MODIFY_PHONE_GETCODE under the "mobile" key and returns the
 * raw response. It forms one step of the phone-change flow, alongside ModifyPhoneVerfiyPwdRequest
 * and ModifyPhoneNewPhoneRequest.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class ModifyPhoneGetCodeRequest extends J_Request {
    public ModifyPhoneGetCodeRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.MODIFY_PHONE_GETCODE;
    }

    /**
     * The number is added unchanged, and dispatch happens immediately.
     */
    public J_Request execute(String newPhoneNumber) {
        addParam("mobile", newPhoneNumber);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
