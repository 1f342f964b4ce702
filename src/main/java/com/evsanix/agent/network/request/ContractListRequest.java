/*
 * Pages through contracts at NETApi.CONTRACT_LIST. execute sends the page value p, and jsonParser
 * turns the reply's "data" field into a collection of Contract objects.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.Contract;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class ContractListRequest extends J_Request {

    public ContractListRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.CONTRACT_LIST;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return GsonUtils.fromJsonArray(newjson.optString("data", ""), Contract.class);
    }

    public J_Request execute(int p) {
        // The int is sent as its decimal text, with no range check; for example, p 3 becomes "3".
        addParam("p", p + "");
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
