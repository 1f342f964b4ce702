/*
 * Posts a free-text "info" string to NETApi.IHELPER_ROBOT_URL and returns the response JSON
 * unchanged. The caller chooses needUid and showDialog, and execute adds the single parameter
 * before dispatching through J_NetManager.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

public class IhelperRobotRequest extends J_Request {
    public IhelperRobotRequest(OnDataBack mOnDataBack, boolean needUid, boolean showDialog, Activity context) {
        super(mOnDataBack, needUid, showDialog, context);
        URL = NETApi.IHELPER_ROBOT_URL;
    }

    /**
     * The info text is added as given, with no trimming or encoding in this class.
     */
    public J_Request execute(String info) {
        addParam("info", info);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
