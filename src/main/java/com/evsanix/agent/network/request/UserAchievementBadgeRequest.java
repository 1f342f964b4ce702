/*
 * Sends a user id to the badge endpoint through J_NetManager and parses the response's data array
 * into BadgeBean objects.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.BadgeBean;
import com.evsanix.agent.utils.GsonUtils;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;

import org.json.JSONObject;

/**
 * Lists the badges the agent has earned.
 */
public class UserAchievementBadgeRequest extends J_Request {

    public UserAchievementBadgeRequest(OnDataBack mOnDataBack, boolean needUid, boolean showDialog, Activity context) {
        super(mOnDataBack, needUid, showDialog, context);
        URL = NETApi.USER_ACHIEVEMENT_BADGE_URL;
    }

    public J_Request execute(String userId) {
        addParam("userid", userId);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // optString returns "" when data is absent, and that empty string is what
        // GsonUtils.fromJsonArray then parses.
        return GsonUtils.fromJsonArray(jsonObject.optString("data", ""), BadgeBean.class);
    }
}
