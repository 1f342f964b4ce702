/*
 * Sends a phone number to the NETApi.GET_CODE endpoint and returns the raw response. The caller
 * chooses both needUid and showDialog. execute adds "mobile" and dispatches through the
 * J_NetManager singleton, and jsonParser passes the response object back unchanged.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class GetCodeRequest extends J_Request {

    public GetCodeRequest(OnDataBack mOnDataBack, boolean needUid, boolean showDialog, Activity context) {
        super(mOnDataBack, needUid, showDialog, context);
        URL = NETApi.GET_CODE;
    }

    /**
     * Returns this same request, so the caller keeps a handle to what was sent.
     */
    public J_Request execute(String phoneNumber){
        addParam("mobile", phoneNumber);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
