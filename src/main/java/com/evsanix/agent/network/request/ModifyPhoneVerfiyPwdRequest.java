/*
 * Sends the user's password to NETApi.MODIFY_PHONE_VREFIY_PWD for checking and returns the
 * response JSON unchanged. The password passes through AES.Encrypt first, so only the encrypted
 * form is added as a parameter.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.AES;

import org.json.JSONObject;

public class ModifyPhoneVerfiyPwdRequest extends J_Request {
    public ModifyPhoneVerfiyPwdRequest(OnDataBack mOnDataBack, Activity context) {
        super(mOnDataBack, true, true, context);
        URL = NETApi.MODIFY_PHONE_VREFIY_PWD;
    }

    public J_Request execute(String password) {
        // Encryption happens here, inside execute, so callers must pass the plain password and
        // must not encrypt it themselves.
        addParam("password", AES.Encrypt(password));
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
