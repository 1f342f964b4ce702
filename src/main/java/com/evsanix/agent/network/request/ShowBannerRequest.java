/*
 * Requests banner data from NETApi.BANNER, sending the agent's level and a stored screen width,
 * and returns the response JSON unchanged. showDialog is false.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import org.json.JSONObject;

public class ShowBannerRequest extends J_Request {

    public ShowBannerRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, false, context);
        URL = NETApi.BANNER;
    }

    public J_Request execute(){
        // Both values are read when execute runs, so they reflect the agent and preferences as
        // they stand at that moment.
        addParam("level", AppController.getInstance().getAgent().level);
        // The width comes from SharedPreferencesUtils using the group "screen" and key
        // "screenwidth", with "0" as the third argument.
        addParam("width", SharedPreferencesUtils.get("screen", "screenwidth", "0"));
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
