package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

/**
 * Checks that a clue's place is served by the agent's service centre before the clue is sent.
 */
public class VerifyShopLocationRequest extends J_Request {

    public VerifyShopLocationRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.VERIFY_SHOP_LOCATION;
    }

    public J_Request execute(String level, String provinceId, String cityId, String follow) {
        addParam("level", level);
        addParam("provinceid", provinceId);
        addParam("cityid", cityId);
        addParam("follow", follow);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // Raw response returned; code 0 and -1 come to onError with the message.
        return jsonObject;
    }
}
