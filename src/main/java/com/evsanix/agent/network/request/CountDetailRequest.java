/*
 * Loads contact-count entries for one customer from NETApi.COUNT_DETAIL and converts the reply's
 * "data" field into ContactCount objects through GsonUtils.fromJsonArray.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.ContactCount;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class CountDetailRequest extends J_Request {

    public CountDetailRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.COUNT_DETAIL;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return GsonUtils.fromJsonArray(newjson.optString("data", ""), ContactCount.class);
    }

    public J_Request execute(String cst_id) {
        // Only the customer id is sent, under the key cust_id.
        addParam("cust_id", cst_id);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
