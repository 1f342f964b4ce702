/*
 * Requests the message list from NETApi.MESSAGE_LIST and passes the response through unparsed.
 * needUid is fixed to true, and the caller decides only whether showDialog is set.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class MessageListRequest extends J_Request {
    public MessageListRequest(OnDataBack mOnDataBack, boolean showDialog, Activity context) {
        super(mOnDataBack, true, showDialog, context);
        URL = NETApi.MESSAGE_LIST;
    }

    /**
     * No parameters are added, so the request carries only what the superclass supplies.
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
