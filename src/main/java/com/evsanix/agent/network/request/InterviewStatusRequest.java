/*
 * Queries NETApi.INTERVIEW_STATUS without parameters and returns the response object unchanged.
 * Unlike most requests here, it passes false for showDialog while keeping needUid true.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class InterviewStatusRequest extends J_Request{
    public InterviewStatusRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, false, context);
        URL = NETApi.INTERVIEW_STATUS;
    }

    /**
     * Each call sends the request immediately through the J_NetManager singleton.
     */
    public J_Request execute() {
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
