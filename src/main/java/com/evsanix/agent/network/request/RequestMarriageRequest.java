/*
 * Submits a marriage request to NETApi.REQUEST_MARRIAGE built from two province/city pairs, a shop
 * id and the current agent's level, and returns the raw response. needUid and showDialog are fixed
 * to true.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class RequestMarriageRequest extends J_Request {

    public RequestMarriageRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.REQUEST_MARRIAGE;
    }

    /**
     * Five caller values map directly to same-named keys. The plain and "s_"-prefixed pairs are
     * separate parameters, so their argument order matters.
     */
    public J_Request execute(String provinceid, String cityid, String s_provinceid, String s_cityid, String shopid){
        addParam("provinceid", provinceid);
        addParam("cityid", cityid);
        addParam("s_provinceid", s_provinceid);
        addParam("s_cityid", s_cityid);
        addParam("shopid", shopid);
        // level is looked up from AppController at send time, after the caller's fields have been
        // added.
        addParam("level", AppController.getInstance().getAgent().level);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
