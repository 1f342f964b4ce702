/*
 * Fetches from NETApi.GET_MANAGER with no extra parameters and hands back the response object
 * untouched. It always passes true for needUid and showDialog to the superclass.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class GetManagerRequest extends J_Request {
    public GetManagerRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.GET_MANAGER;
    }

    /**
     * Only the endpoint distinguishes this call, because execute adds no parameters of its own.
     */
    public J_Request execute() {
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
