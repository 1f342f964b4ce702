/*
 * Volley request that decodes the response body as a String and can carry a map of form
 * parameters. The body is decoded with the charset named in the response headers, and its cache
 * entry follows the response's cache headers. Once the request finishes, both listeners are
 * cleared, so any later deliverResponse call reaches no one.
 */
package com.evsanix.agent.j_libs.net;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * Volley 自定义请求，支持Map参数请求(代替StringRequest)
 */
public class MyStringRequest extends Request<String> {
    private HashMap<String, String> params;
    private Response.Listener<String> listener;
    private Response.ErrorListener errorListener;

    public MyStringRequest(int method, String url, Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public MyStringRequest(int method, String url, HashMap<String, String> params, Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
        this(method, url, listener, errorListener);
        // With the shorter constructor params stays null, and getParams returns null, so no form
        // parameters are sent.
        this.params = params;
    }

    @Override
    public HashMap<String, String> getParams() {
        // Hands Volley the caller's map itself, so changes the caller makes before the body is
        // built are sent too.
        return params;
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset when the named charset is not supported.
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // Drops the references to the caller's callbacks once Volley is done with the request, so
        // a queued or cached request does not keep them alive.
        listener = null;
        errorListener = null;
    }
}
