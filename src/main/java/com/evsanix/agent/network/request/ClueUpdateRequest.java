/*
 * Fetches clues from NETApi.CLUE_UPDATE using a search_time value and the agent's level. It turns
 * the reply's "data" field into a collection of Clue objects through GsonUtils.fromJsonArray.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class ClueUpdateRequest extends J_Request {

    /**
     * showDialog passes straight to the third super argument instead of a fixed true.
     */
    public ClueUpdateRequest(OnDataBack onDataBack, boolean showDialog, Activity activity) {
        super(onDataBack, true, showDialog, activity);
        this.URL = NETApi.CLUE_UPDATE;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        // A missing "data" key gives fromJsonArray an empty string.
        return GsonUtils.fromJsonArray(newjson.optString("data", ""), Clue.class);
    }

    public J_Request execute(String time) {
        addParam("level", AppController.getInstance().getAgent().level);
        // time is passed through untouched as search_time, in whatever format the caller supplies.
        addParam("search_time", time);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
