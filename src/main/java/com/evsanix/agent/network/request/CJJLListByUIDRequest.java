/*
 * Queries NETApi.CJJL_LIST_UID using only the current agent's level and a sex code, and returns
 * the reply JSON unparsed.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class CJJLListByUIDRequest extends J_Request {

    public CJJLListByUIDRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.CJJL_LIST_UID;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(int sex) {
        // AppController must hold an agent. The level is read on every execute call, so a later
        // change of level is picked up.
        addParam("level", AppController.getInstance().getAgent().level);
        addParam("sex", sex + "");
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
