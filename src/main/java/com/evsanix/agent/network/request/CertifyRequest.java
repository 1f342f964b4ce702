/*
 * Sends a real name and an ID number to NETApi.CERTIFY and returns the reply JSON as is.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class CertifyRequest extends J_Request {

    public CertifyRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, false, activity);
        this.URL = NETApi.CERTIFY;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(String real_name, String id_no) {
        // The argument names differ from the keys sent: real_name goes out as emp_rname and id_no
        // as idcard.
        addParam("emp_rname", real_name);
        addParam("idcard", id_no);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
