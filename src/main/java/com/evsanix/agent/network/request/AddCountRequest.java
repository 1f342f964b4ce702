/*
 * Sends a contact record for a customer to NETApi.ADD_COUNT. execute fills five named parameters
 * and dispatches through the J_NetManager singleton, and jsonParser reduces the reply to its
 * "time" field.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class AddCountRequest extends J_Request {

    public AddCountRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.ADD_COUNT;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        // A reply without a "time" key yields an empty string rather than null.
        return newjson.optString("time", "");
    }

    /**
     * Arguments are forwarded unchanged, but cst_id goes out under the key cust_id.
     */
    public J_Request execute(String cst_id, String cv_content, String cv_next_visittime, String cust_type_new, String cust_type_reason) {
        addParam("cust_id", cst_id);
        addParam("cv_content", cv_content);
        addParam("cv_next_visittime", cv_next_visittime);
        addParam("cust_type_new", cust_type_new);
        addParam("cust_type_reason", cust_type_reason);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
