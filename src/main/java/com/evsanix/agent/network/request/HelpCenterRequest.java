/*
 * Loads help-centre entries from NETApi.HELP_CENTER and converts the "data" field into Help
 * objects through GsonUtils. execute sends no parameters, and the constructor fixes needUid and
 * showDialog to true.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.Help;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class HelpCenterRequest extends J_Request {
    public HelpCenterRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.HELP_CENTER;
    }

    public J_Request execute() {
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // If the response has no "data" key, the explicit "" default is passed to the array
        // parser.
        return GsonUtils.fromJsonArray(jsonObject.optString("data", ""), Help.class);
    }
}
