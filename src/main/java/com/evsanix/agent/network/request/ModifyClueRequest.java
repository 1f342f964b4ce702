/*
 * Sends a caller-built map of fields to NETApi.MODIFY_CLUE and returns the raw response. needUid
 * and showDialog are both fixed to true.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import java.util.Map;

import org.json.JSONObject;

public class ModifyClueRequest extends J_Request {
    public ModifyClueRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.MODIFY_CLUE;
    }

    /**
     * Every entry in params goes in through addParams in one step. This class adds no keys of its
     * own, so the caller's map defines the whole payload.
     */
    public J_Request execute(Map<String, String> params) {
        addParams(params);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
