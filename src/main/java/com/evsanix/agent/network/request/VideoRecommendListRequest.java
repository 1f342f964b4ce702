/*
 * Asks the shared video endpoint for the recommended videos and parses the response's data array
 * into VideoItemBean items.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.VideoItemBean;
import com.evsanix.agent.utils.GsonUtils;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

/**
 * Lists the videos recommended beside the one playing.
 */
public class VideoRecommendListRequest extends J_Request {

    public VideoRecommendListRequest(OnDataBack mOnDataBack, Activity context) {
        // showDialog is false here, unlike VideoListRequest, which passes true on the same
        // endpoint.
        super(mOnDataBack, true, false, context);
        URL = NETApi.VIDEO_URL;
    }

    public J_Request execute() {
        // Only action is sent, with no paging parameters, unlike the list call on the same URL.
        addParam("action", "recommend");
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return GsonUtils.fromJsonArray(jsonObject.optString("data", ""), VideoItemBean.class);
    }
}
