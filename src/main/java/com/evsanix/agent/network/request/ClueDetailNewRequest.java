/*
 * Loads one clue's details from NETApi.CLUE_DETAIL_NEW by customer id, adds the current agent's
 * level, and returns the reply JSON.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class ClueDetailNewRequest extends J_Request {

    public ClueDetailNewRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.CLUE_DETAIL_NEW;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(String cust_id) {
        addParam("cust_id", cust_id);
        // The level comes from AppController's agent when execute runs; if no agent is set, this
        // line throws NullPointerException.
        addParam("level", AppController.getInstance().getAgent().level);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
