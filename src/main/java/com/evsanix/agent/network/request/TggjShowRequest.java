package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

/**
 * Asks which promotion guides (cjjl, concust) are shown.
 */
public class TggjShowRequest extends J_Request {

    public TggjShowRequest(OnDataBack mOnDataBack, boolean needUid, boolean showDialog, Activity context) {
        super(mOnDataBack, needUid, showDialog, context);
        URL = NETApi.TGGJ_SHOW_URL;
    }

    public J_Request execute() {
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // Raw response returned; the caller reads code and data.
        return jsonObject;
    }
}
