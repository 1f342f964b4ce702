/*
 * Queries NETApi.CJJL_LIST_CITYID with two province/city pairs, a shop id, a sex code and the
 * current agent's level, and returns the raw reply JSON.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class CJJLListByCityIDRequest extends J_Request {

    public CJJLListByCityIDRequest(OnDataBack onDataBack, Activity activity) {
        super(onDataBack, true, true, activity);
        this.URL = NETApi.CJJL_LIST_CITYID;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    /**
     * The string arguments are forwarded unchanged. Only sex is converted, and the agent level is
     * looked up when execute runs.
     */
    public J_Request execute(String provinceid, String cityid, String s_provinceid,
                             String s_cityid, String shopid, int sex) {
        addParam("provinceid", provinceid);
        addParam("cityid", cityid);
        addParam("s_provinceid", s_provinceid);
        addParam("s_cityid", s_cityid);
        addParam("shopid", shopid);
        addParam("level", AppController.getInstance().getAgent().level);
        // Concatenation turns the int into its decimal text; for example, sex 2 is sent as "2".
        addParam("sex", sex + "");
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
