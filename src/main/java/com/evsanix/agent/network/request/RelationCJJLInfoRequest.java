/*
 * Fetches information for a customer id from NETApi.RELATION_CJJL_INFO and returns only the "data"
 * sub-object.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class RelationCJJLInfoRequest extends J_Request {
    public RelationCJJLInfoRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.RELATION_CJJL_INFO;
    }

    public J_Request execute(String custId) {
        // The argument is sent under the key "custid", with no underscore.
        addParam("custid", custId);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // optJSONObject returns null when "data" is missing or is not a JSON object, so callers
        // must handle null.
        return jsonObject.optJSONObject("data");
    }
}
