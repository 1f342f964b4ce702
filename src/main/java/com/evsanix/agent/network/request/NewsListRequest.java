/*
 * Requests one page of news from NETApi.NEWS_LIST and returns the "data" field as a raw string,
 * leaving parsing to the caller.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class NewsListRequest extends J_Request {
    public NewsListRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.NEWS_LIST;
    }

    public J_Request execute(String releaseTime, int p) {
        // The page number is turned into text by concatenation, so p = 2 is sent as "2".
        addParam("p", p + "");
        addParam("release_time", releaseTime);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // Returns "" when "data" is missing.
        return jsonObject.optString("data", "");
    }
}
