/*
 * Builds a paged video-list call on the shared video endpoint and parses the response's data array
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
 * Lists training videos, one page at a time, in the chosen order.
 */
public class VideoListRequest extends J_Request {

    public VideoListRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.VIDEO_URL;
    }

    public J_Request execute(int page, int pageSize, int sortType) {
        // action selects the list operation, since VIDEO_URL also serves the play and recommend
        // calls.
        addParam("action", "list");
        // Numbers go as strings: page 2, page size 20 and sort 1 send p=2, pagesize=20 and sort=1.
        addParam("p", "" + page);
        addParam("pagesize", "" + pageSize);
        addParam("sort", "" + sortType);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // A missing data key leaves an empty string for fromJsonArray to parse.
        return GsonUtils.fromJsonArray(jsonObject.optString("data", ""), VideoItemBean.class);
    }
}
