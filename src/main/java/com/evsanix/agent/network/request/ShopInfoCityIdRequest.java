/*
 * Looks up service centres for a city from NETApi.SHOP_INFO_CITYID and parses the "shops" array
 * into ServiceCenter objects. It passes false for needUid, unlike most requests in this package.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.data.entity.ServiceCenter;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class ShopInfoCityIdRequest extends J_Request {

    public ShopInfoCityIdRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, false, true, context);
        URL = NETApi.SHOP_INFO_CITYID;
    }

    public J_Request execute(String empCity){
        // The city value goes under "emp_city", the same key SignupMyInfoRequest uses.
        addParam("emp_city", empCity);
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        // A missing "shops" key becomes "" before parsing.
        return GsonUtils.fromJsonArray(jsonObject.optString("shops", ""), ServiceCenter.class);
    }
}
