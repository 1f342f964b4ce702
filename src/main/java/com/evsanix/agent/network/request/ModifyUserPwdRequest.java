/*
 * Changes the account password through NETApi.MODIFY_USER_PWD and returns the raw response. Both
 * the old and the new password are encrypted with AES.Encrypt before they are added, and the
 * caller chooses needUid and showDialog.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;

import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.AES;

import org.json.JSONObject;

public class ModifyUserPwdRequest extends J_Request {
    public ModifyUserPwdRequest(OnDataBack mOnDataBack, boolean needUid, boolean showDialog, Activity context) {
        super(mOnDataBack, needUid, showDialog, context);
        URL = NETApi.MODIFY_USER_PWD;
    }

    /**
     * Takes plain text for both arguments. The old value goes under "password" and the new one
     * under "new_password", and swapping the arguments would swap what the server receives.
     */
    public J_Request execute(String oldPwd, String newPwd) {
        addParam("password", AES.Encrypt(oldPwd));
        addParam("new_password", AES.Encrypt(newPwd));
        J_NetManager.getInstance().sendRequest(this);
        return this;
    }

    @Override
    public Object jsonParser(JSONObject jsonObject) {
        return jsonObject;
    }
}
