/*
 * Loads entries from NETApi.SECRET and converts the "data" field into a list of Secret objects
 * through GsonUtils.fromJsonArray. execute sends no parameters.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.Secret;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class SecretRequest extends J_Request {
    public SecretRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.SECRET;
    }

    public J_Request execute() {
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // When "data" is absent, the "" default is what the parser receives.
        return GsonUtils.fromJsonArray(jsonObject.optString("data", ""), Secret.class);
    }
}
