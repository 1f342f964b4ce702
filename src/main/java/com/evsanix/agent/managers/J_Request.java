/*
 * Describes one request for J_NetManager: the URL, a method defaulting to POST, the parameter
 * pairs, whether to attach uid and token, whether to show loading and error dialogs, a cancel tag
 * and a callback. Subclasses supply jsonParser, which J_NetManager calls only for a reply whose
 * code is 1.
 */
package com.evsanix.agent.managers;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class J_Request {

    public abstract static class OnDataBack {
        public void onError(JSONObject json) {
        }

        public abstract void onResponse(Object o);
    }

    public static final int METHOD_GET = com.android.volley.Request.Method.GET;
    public static final int METHOD_POST = com.android.volley.Request.Method.POST;
    public Object tag;
    public int REQUEST_TYPE = -1;
    public OnDataBack callback = null;
    public boolean needUid;//是否需要附带uid和token
    public boolean showDialog;

    public String URL = "";
    public int REQUEST_METHOD = com.android.volley.Request.Method.POST;
    /**
     * J_NetManager signs and merges into this same map, so a reused request keeps timestamp,
     * nonce, signature and any common pairs from earlier sends.
     */
    private HashMap<String, String> requestParams = new HashMap<>();


    public HashMap<String, String> getRequestParams() {
        return requestParams;
    }


    public void addParam(String key, String value) {
        requestParams.put(key, value);
    }

    public void addParams(Map<String, String> map) {
        requestParams.putAll(map);
    }

    /**
     * 根据 属性 初始化相关参数 实例化 请求
     */
    public J_Request(OnDataBack onDataBack, boolean needUid, boolean showDialog, Activity activity) {
        this.callback = onDataBack;
        this.needUid = needUid;
        this.showDialog = showDialog;
        // The tag is the activity's simple class name, the value cancelAllRequest matches; with no
        // activity it stays null.
        if (activity != null) {
            tag = activity.getClass().getSimpleName();
        }
    }

    public J_Request( boolean needUid, boolean showDialog, Activity activity) {
        // The callback is left null.
        this(null, needUid, showDialog, activity);
    }

    /**
     * 解析器，根据需要 在子类中自行定义解析器
     */
    public abstract Object jsonParser(JSONObject json);
}
