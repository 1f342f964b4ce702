/*
 * Asks NETApi.RED_POINT for all tips by sending the fixed action "getalltips", and returns the
 * response JSON as is. The caller picks needUid and showDialog.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class MessageTipsRequest extends J_Request{
    public MessageTipsRequest(OnDataBack mOnDataBack, boolean needUid, boolean showDialog, Activity context) {
        super(mOnDataBack, needUid, showDialog, context);
        URL = NETApi.RED_POINT;
    }

    public J_Request execute() {
        // The action value is hard-coded, so every call of this class requests the same tips set.
        addParam("action", "getalltips");
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
