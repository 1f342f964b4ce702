/*
 * Fetches one brokerage record from NETApi.DETAIL by com_id and type, and maps the reply's
 * "detail" field onto an AmountDetail through GsonUtils.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.AmountDetail;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class BrokerageDetailRequest extends J_Request {

    public BrokerageDetailRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.DETAIL;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        // The detail value is read as a string, so when the key is missing json2Bean receives an
        // empty string.
        return GsonUtils.json2Bean(newjson.optString("detail", ""), AmountDetail.class);
    }

    public J_Request execute(String com_id, String type) {
        addParam("com_id", com_id);
        addParam("type", type);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
