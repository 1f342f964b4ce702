/*
 * Sends a shop id to the service-centre endpoint and parses the response's data object into a
 * Services bean.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.Services;
import com.evsanix.agent.utils.GsonUtils;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

/**
 * Fetches the details of the agent's service centre.
 */
public class UserInfoServicesRequest extends J_Request {

    public UserInfoServicesRequest(OnDataBack mOnDataBack, Activity context) {
        // needUid and showDialog are fixed to true here, unlike the requests that take them as
        // arguments.
        super(mOnDataBack, true, true, context);
        URL = NETApi.USERINFO_SERVICES;
    }

    public J_Request execute(String shopId) {
        addParam("shop_id", shopId);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // data is read as text; an absent key hands an empty string to GsonUtils.json2Bean.
        return GsonUtils.json2Bean(jsonObject.optString("data", ""), Services.class);
    }
}
