/*
 * Completes a phone-based password change at NETApi.MODIFY_PWD. The SMS code and phone number are
 * sent as given, while the new password is first passed through AES.Encrypt.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.AES;

import org.json.JSONObject;

public class ForgetPassByMobileChangePwdRequest extends J_Request {

    public ForgetPassByMobileChangePwdRequest(OnDataBack onDataBack, Activity activity) {
        // The second flag is false here, as in ForgetPassByMobileSendSmsRequest and unlike most
        // requests in this package.
        super(onDataBack, false, true, activity);
        this.URL = NETApi.MODIFY_PWD;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        return newjson;
    }

    public J_Request execute(String smscode, String pass, String mobile) {
        addParam("verifycode", smscode);
        addParam("phone", mobile);
        // Only the password is encrypted before it is added; smscode and mobile are sent as plain
        // parameters.
        addParam("pass", AES.Encrypt(pass));
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }
}
