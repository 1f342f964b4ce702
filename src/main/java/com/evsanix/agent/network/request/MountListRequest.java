/*
 * Fetches amounts for one month from NETApi.MOUNT_LIST and parses them into AmountMonth objects.
 * Unlike the other list requests, it reads the "list" key rather than "data".
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.AmountMonth;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class MountListRequest extends J_Request {
    public MountListRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.MOUNT_LIST;
    }

    public J_Request execute(String month){
        // The month string is sent exactly as the caller formats it.
        addParam("month", month);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // A missing "list" key becomes "" before parsing.
        return GsonUtils.fromJsonArray(jsonObject.optString("list", ""), AmountMonth.class);
    }
}
