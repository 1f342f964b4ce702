/*
 * Submits the new phone number together with a code to NETApi.MODIFY_PHONE_NEWPHONE and hands the
 * response back unparsed. needUid and showDialog are both fixed to true.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class ModifyPhoneNewPhoneRequest extends J_Request {
    public ModifyPhoneNewPhoneRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.MODIFY_PHONE_NEWPHONE;
    }

    /**
     * The "mobile" and "code" parameters are added before sendRequest, because anything added
     * after dispatch would not be part of this call.
     */
    public J_Request execute(String newPhoneNumber, String code) {
        addParam("mobile", newPhoneNumber);
        addParam("code", code);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
