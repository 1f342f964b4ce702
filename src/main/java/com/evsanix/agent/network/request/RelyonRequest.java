/*
 * Sends a shop_id and city_id pair to NETApi.RELYON and returns the response object unchanged.
 * needUid and showDialog are fixed to true.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class RelyonRequest extends J_Request{
    public RelyonRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.RELYON;
    }

    /**
     * Both ids are added as strings in the order shown, then the request goes out through the
     * J_NetManager singleton.
     */
    public J_Request execute(String shop_id, String city_id){
        addParam("shop_id", shop_id);
        addParam("city_id", city_id);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
