/*
 * Fetches message details for a given action from NETApi.MESSAGE_DETAIL and parses the "data"
 * array into MessageDetail objects. The parser guards against a null response by falling back to
 * an empty list.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.MessageDetail;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageDetailRequest extends J_Request {
    public MessageDetailRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.MESSAGE_DETAIL;
    }

    public J_Request execute(String action) {
        addParam("action", action);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // Starts as an empty ArrayList, so a null jsonObject produces an empty list instead of
        // throwing.
        List<MessageDetail> list = new ArrayList<>();
        if (jsonObject != null) {
            // When the object is present, the list is replaced by whatever fromJsonArray returns
            // for "data", with "" used when the key is missing.
            list = GsonUtils.fromJsonArray(jsonObject.optString("data", ""), MessageDetail.class);
        }
        return list;
    }
}
