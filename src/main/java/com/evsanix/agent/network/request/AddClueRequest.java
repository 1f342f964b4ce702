/*
 * Sends the caller's key/value pairs to NETApi.ADD_CLUE to add a clue, and returns the reply as
 * the raw JSONObject.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import java.util.Map;

import org.json.JSONObject;

public class AddClueRequest extends J_Request {

    public AddClueRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.ADD_CLUE;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(Map<String, String> params) {
        // Every entry of params is added before sendRequest hands this request to the shared
        // J_NetManager, so all of them are part of what gets sent.
        addParams(params);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
