/*
 * Uploads one stored error log. The fields are read from the sp_log preference file, posted as
 * form parameters to a fixed endpoint through NetWork, and that preference file is cleared once
 * the response callback runs. The values live in static fields and in one static params map, and
 * each call overwrites them. Nothing is sent when all five stored values are empty.
 */
package com.evsanix.agent.exception;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONObject;

public class CommitLogUtil {
    /**
     * 存错误日志
     */
    private static String system;
    private static String device;
    private static String version;
    private static String log;
    private static String time;
    private static boolean debug = false;
    private static Map<String, String> params = new HashMap<String, String>();
    //是否发送错误日志到服务器
    public static boolean sendErrorToSer = false;

    public static void sendErrorLog(final Context ctx, NetWork mNetWork) {
        system = SharedPreferencesUtils.get(ctx, "sp_log", "system", null);
        device = SharedPreferencesUtils.get(ctx, "sp_log", "device", null);
        version = SharedPreferencesUtils.get(ctx, "sp_log", "version", null);
        log = SharedPreferencesUtils.get(ctx, "sp_log", "log", "");
        time = SharedPreferencesUtils.get(ctx, "sp_log", "time", null);

        if (debug)
            Log.e("错误日志的参数信息：", "system:" + system + "|device:" + device + "|version:" + version
                    + "|log：" + log + "|time:" + time);

        String url = "http://api2.agent.example/service.php?action=break";
        // Returns early only when every field is empty. If any one field is present, the others
        // are still sent, and a null field becomes the text null through the + "" concatenation.
        if (TextUtils.isEmpty(system) && TextUtils.isEmpty(device) && TextUtils.isEmpty(version) && TextUtils.isEmpty(log) && TextUtils.isEmpty(time))
            return;

        try {
            params.put("system", system + "");
            params.put("device", device + "");
            params.put("version", version + "");
            // Newlines become ~ before filtering because the filter keeps ~, so line breaks
            // survive as that mark. For example, a, newline, b! ends up as a~b.
            params.put("log", StringFilter(log.replace("\n", "~")) + "");
            params.put("time", time + "");

            mNetWork.PostRequest(url, params, new NetWork.Listener() {
                @Override
                public void onResponse(JSONObject response, boolean isCache) {
                    if (debug) Log.e("logaaaa", "错误日志上传成功");
                    // Clearing happens only in this response callback, so the stored values stay
                    // in place until an upload gets a response.
                    SharedPreferencesUtils.clearSP(ctx, "sp_log");
                }
            }, false, false);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 过滤特殊字符
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9. (){}/:~]";
        Pattern p = Pattern.compile(regEx);
        return p.matcher(str).replaceAll("").trim();
    }
}
