/*
 * Sends the agent's isagree answer on a contract to NETApi.AGREE_CONTRACT, together with the
 * logged-in agent's level, and returns the raw reply JSON.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class AgreeContractRequest extends J_Request {

    public AgreeContractRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.AGREE_CONTRACT;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(String isagree) {
        // The level is read from AppController's current agent when execute runs, so an agent must
        // be set; a null from getAgent() throws NullPointerException here.
        addParam("level", AppController.getInstance().getAgent().level);
        addParam("isagree", isagree);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
