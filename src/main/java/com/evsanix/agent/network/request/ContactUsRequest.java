/*
 * Fetches contact information from NETApi.CONTACT_US without adding any parameters, and maps the
 * reply's "data" field onto a Contactus bean.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.Contactus;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class ContactUsRequest extends J_Request {

    /**
     * Both boolean flags are left to the caller here, where most sibling requests hard-code them.
     */
    public ContactUsRequest(OnDataBack onDataBack, boolean needUid, boolean showDialog, Activity activity) {
        super(onDataBack, needUid, showDialog, activity);
        this.URL = NETApi.CONTACT_US;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return GsonUtils.json2Bean(newjson.optString("data", ""), Contactus.class);
    }

    public J_Request execute() {
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
