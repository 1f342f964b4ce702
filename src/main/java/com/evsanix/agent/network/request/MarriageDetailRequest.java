/*
 * Fetches one marriage-request record from NETApi.REQUEST_MARRIAGE_DETAIL, identified by con_id
 * and scoped to the agent's level. jsonParser maps the "data" field to a single MarriageDetailBean
 * through GsonUtils.json2Bean, rather than to a list.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.MarriageDetailBean;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class MarriageDetailRequest extends J_Request {

    public MarriageDetailRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.REQUEST_MARRIAGE_DETAIL;
    }

    public J_Request execute(String conId){
        // The level comes from AppController's current agent at the moment execute runs.
        addParam("level", AppController.getInstance().getAgent().level);
        addParam("con_id", conId);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // A missing "data" key becomes "" before it reaches json2Bean.
        return GsonUtils.json2Bean(jsonObject.optString("data", ""), MarriageDetailBean.class);
    }
}
