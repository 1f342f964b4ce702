/*
 * Uploads a stored crash log to NETApi.CRASH as a POST. execute reads the saved log fields from
 * the "sp_log" preferences store and skips sending when system, device, version, log and time are
 * all empty. Otherwise it adds those fields, with a fixed action and the app_name, before handing
 * itself to J_NetManager. The static toURLEncoded helper encodes the log text, and jsonParser only
 * logs the reply and returns it.
 */
package com.evsanix.agent.network.request;

import android.app.Activity;
import android.text.TextUtils;

import com.evsanix.agent.j_libs.J_SDK;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.net.URLEncoder;

import org.json.JSONObject;

public class CrashSendRequest extends J_Request {

    public CrashSendRequest(OnDataBack onDataBack, boolean needUid, boolean showDialog, Activity activity) {
        super(onDataBack, needUid, showDialog, activity);
        this.URL = NETApi.CRASH;
        // POST is set in the constructor, so it is in place before execute dispatches; the other
        // requests here leave REQUEST_METHOD untouched.
        REQUEST_METHOD = METHOD_POST;
    }

    public J_Request execute() {

        String system = SharedPreferencesUtils.get("sp_log", "system", null);
        String device = SharedPreferencesUtils.get("sp_log", "device", null);
        String version = SharedPreferencesUtils.get("sp_log", "version", null);
        String log = SharedPreferencesUtils.get("sp_log", "log", "");
        String time = SharedPreferencesUtils.get("sp_log", "time", null);
        String app_name = SharedPreferencesUtils.get("sp_log", "app_name", "jybroker");
        if (J_SDK.getConfig().LOG_ENABLE)
            J_Log.e("错误日志的参数信息：", "system:" + system + "|device:" + device + "|version:" + version + "|log：" + log + "|time:" + time);
        // app_name is not checked because it is read with a non-empty default. If any one of the
        // other five fields is non-empty, the log is sent.
        if (TextUtils.isEmpty(system) && TextUtils.isEmpty(device) && TextUtils.isEmpty(version) && TextUtils.isEmpty(log) && TextUtils.isEmpty(time)) {
            J_Log.d("J_NET", "没有错误日志信息，不需发送");
        } else {
            J_Log.d("J_NET", "发现错误日志，准备发送");
            addParam("action", "break");
            // A field read back as null is sent as the text "null", because null + "" concatenates
            // to that.
            addParam("system", system + "");
            addParam("device", device + "");
            addParam("version", version + "");
            addParam("log", toURLEncoded(log));
            addParam("time", time + "");
            addParam("app_name", app_name);
            J_NetManager.getInstance().sendRequest(this);
        }
        // Returns this whether or not anything was sent, so callers cannot tell from the return
        // value.
        return this;
    }

    @Override
    public Object jsonParser(JSONObject newjson) {
        J_Log.d("J_NET", "发送错误日志返回结果：" + newjson);
        return newjson;
    }

    public static String toURLEncoded(String text) {
        String encoded = "";
        // Null or empty text returns an empty string and is logged as an error.
        if (text == null || text.equals("")) {
            J_Log.e("toURLEncoded error:" + text);
            return encoded;
        }

        try {
            // Any exception during encoding is caught and the empty string is returned instead, so
            // this helper never throws to its callers.
            encoded = URLEncoder.encode(new String(text.getBytes(), "UTF-8"), "UTF-8");
            return encoded;
        } catch (Exception e) {
            J_Log.e("toURLEncoded error:" + text);
            return encoded;
        }
    }
}
