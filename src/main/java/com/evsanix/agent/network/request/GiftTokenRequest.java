/*
 * Requests the voucher list from NETApi.GIFT_TOKEN_URL for the current agent's level. jsonParser
 * turns the "data" field into Voucher objects, so callers receive a parsed list rather than the
 * JSON object.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Voucher;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class GiftTokenRequest extends J_Request {
    public GiftTokenRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.GIFT_TOKEN_URL;
    }

    public J_Request execute() {
        // The level is read from AppController when execute runs, not when the request is built.
        addParam("level", AppController.getInstance().getAgent().level);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // optString yields "" when "data" is absent, and that empty string is what reaches
        // GsonUtils.
        return GsonUtils.fromJsonArray(jsonObject.optString("data"), Voucher.class);
    }
}
