/*
 * Loads one contract from NETApi.CONTRACT_DETAIL and converts the reply's "data" field into a
 * ContractDetail through GsonUtils.json2Bean.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.ContractDetail;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class ContractDetailRequest extends J_Request {

    public ContractDetailRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.CONTRACT_DETAIL;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return GsonUtils.json2Bean(newjson.optString("data", ""), ContractDetail.class);
    }

    public J_Request execute(String con_id) {
        // The key sent is conid, without the underscore used in the argument name.
        addParam("conid", con_id);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
