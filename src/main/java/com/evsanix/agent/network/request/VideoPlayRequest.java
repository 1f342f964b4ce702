package com.evsanix.agent.network.request;


import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

/**
 * Counts one play of a video. No screen tag, so leaving the screen does not cancel it.
 */
public class VideoPlayRequest extends J_Request {

    public VideoPlayRequest(OnDataBack mOnDataBack) {
        // The player passes no callback; the manager calls one on every outcome.
        super(mOnDataBack != null ? mOnDataBack : new OnDataBack() {
            @Override
            public void onResponse(Object o) {
            }
        }, true, false, null);
        URL = NETApi.VIDEO_URL;
    }

    public J_Request execute(String videoId) {
        addParam("action", "play");
        addParam("video_id", videoId);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
