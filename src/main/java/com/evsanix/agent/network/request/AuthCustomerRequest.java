/*
 * Sends a customer authorisation call to NETApi.AUTH_CUSTOMER, tagged with the current agent's
 * level and phone number, and yields the reply's "msg" text.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class AuthCustomerRequest extends J_Request {

    public AuthCustomerRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.AUTH_CUSTOMER;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson.optString("msg", "");
    }

    public J_Request execute(String cst_id) {
        addParam("cust_id", cst_id);
        // Both values come from AppController's current agent when execute runs, so execute needs
        // a logged-in agent or it throws NullPointerException.
        addParam("level", AppController.getInstance().getAgent().level);
        addParam("brkmobile", AppController.getInstance().getAgent().emp_tel_phone);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
