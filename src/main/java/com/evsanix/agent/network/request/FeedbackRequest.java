/*
 * Sends a feedback text to NETApi.FEEDBACK and returns the reply JSON unchanged; the caller
 * chooses the two constructor flags.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class FeedbackRequest extends J_Request {

    public FeedbackRequest(OnDataBack onDataBack, boolean needUid, boolean showDialog, Activity activity) {
        super(onDataBack, needUid, showDialog, activity);
        this.URL = NETApi.FEEDBACK;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(String strcontent) {
        // The text is forwarded raw under the key content, with no length or emptiness check.
        addParam("content", strcontent);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
