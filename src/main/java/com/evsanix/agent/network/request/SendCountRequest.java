/*
 * Posts a caller-supplied "data" string to NETApi.SEND_COUNT and returns the response as is.
 * showDialog is false, so this request is configured differently from the dialog-showing ones.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class SendCountRequest extends J_Request {
    public SendCountRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, false, context);
        URL = NETApi.SEND_COUNT;
    }

    public J_Request execute(String data) {
        // The string is sent verbatim, and any serialisation is the caller's job.
        addParam("data", data);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
