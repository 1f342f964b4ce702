/*
 * Loads the agent's invite information from NETApi.MY_INVITE_URL and maps the "data" field to an
 * InviteInfoBean. The caller chooses needUid and showDialog, and execute adds no parameters.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.InviteInfoBean;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class MyInviteRequest extends J_Request {
    public MyInviteRequest(OnDataBack mOnDataBack, boolean needUid, boolean showDialog, Activity context) {
        super(mOnDataBack, needUid, showDialog, context);
        URL = NETApi.MY_INVITE_URL;
    }

    public J_Request execute() {
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // Pre-filled with an empty bean, so a failure below still returns an object.
        InviteInfoBean data = new InviteInfoBean();
        try {
            data = GsonUtils.json2Bean(jsonObject.optString("data"), InviteInfoBean.class);
        } catch (Exception e) {
            J_Log.e(e);
        }
        return data;
    }
}
