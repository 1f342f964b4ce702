/*
 * Owns a single Volley RequestQueue that runs over an OkHttp client and queues string requests on
 * it. init must run first, because every other method uses the client or queue it creates. It sets
 * connect and read timeouts in milliseconds from the SDK config. Both getString overloads apply
 * the same retry policy and a caller tag, and the second also sends a form-parameter map.
 * cancelAllRequest cancels the queued requests carrying a given tag.
 */
package com.evsanix.agent.j_libs.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evsanix.agent.j_libs.J_SDK;
import com.squareup.okhttp.OkHttpClient;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class VolleyManager {

    private RequestQueue requestQueue;
    private OkHttpClient okHttpClient;

    public void init(Context context) {
        okHttpClient = new OkHttpClient();
        // 设置超时时间
        okHttpClient.setConnectTimeout(J_SDK.getConfig().CONNECT_TIMEOUT_REQUEST, TimeUnit.MILLISECONDS);
        okHttpClient.setReadTimeout(J_SDK.getConfig().READ_TIMEOUT_REQUEST, TimeUnit.MILLISECONDS);
        // 初始化网络请求队列
        requestQueue = Volley.newRequestQueue(context, new OkHttpStack(okHttpClient));
    }

    // 使用String来取回返回数据进行处理
    public void getString(Object tag, String url, int method,
                          Response.Listener<String> listener, Response.ErrorListener errorListener) {
        StringRequest request = new StringRequest(method, url, listener, errorListener);
        // With a backoff multiplier of 1.0, Volley adds the current timeout to itself on each
        // retry, so 5000 ms becomes 10000 ms and then 20000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(J_SDK.getConfig().TIMEOUT_HTTP_REQUEST,
                J_SDK.getConfig().RETRY_HTTP_TIMES, 1.0f));

        // The tag is the key cancelAllRequest later matches, e.g. a screen passing itself so it
        // can cancel its own requests.
        request.setTag(tag);
        requestQueue.add(request);
    }


    //带Map的数据请求
    public void getString(Object tag, String url, HashMap<String,String> map, int method,
        Response.Listener<String> listener, Response.ErrorListener errorListener){
        // Parameters travel through MyStringRequest.getParams, so a null map sends no form body.
        MyStringRequest request = new MyStringRequest(method,url, map ,listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(J_SDK.getConfig().TIMEOUT_HTTP_REQUEST,
                J_SDK.getConfig().RETRY_HTTP_TIMES, 1.0f));
        request.setTag(tag);
        requestQueue.add(request);
    }

    // 取消网络请求
    public void cancelAllRequest(Object tag) {
        requestQueue.cancelAll(tag);
    }

    //获取OkHttpClient
    public OkHttpClient getOkHttpClient() {
        // Returns a clone rather than the client instance that backs the request queue.
        return okHttpClient.clone();
    }


}
