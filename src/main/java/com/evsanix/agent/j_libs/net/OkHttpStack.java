/*
 * Runs each Volley request as a blocking OkHttp call and converts the answer back into the Apache
 * HttpResponse that Volley's network layer reads. performRequest copies the shared client with the
 * request's timeout, builds the OkHttp request from the url, the merged headers and the method,
 * executes it, and wraps the status, body stream and headers. setMethod and body choose between a
 * POST with a body and a plain GET.
 */
package com.evsanix.agent.j_libs.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Volley HttpStack that sends each request through an OkHttpClient (OkHttp 2.x has no
 * URLConnection bridge in its core jar, so the Call API is used).
 */
public class OkHttpStack implements HttpStack {

    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // Volley's timeout (which grows on each retry) applies to this call.
        OkHttpClient callClient = client.clone();
        // Example: a 2500 ms timeout becomes the connect, read and write limit of this call alone;
        // the shared client keeps its own values because only the clone is changed.
        int timeoutMs = request.getTimeoutMs();
        callClient.setConnectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        callClient.setReadTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        callClient.setWriteTimeout(timeoutMs, TimeUnit.MILLISECONDS);

        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder();
        builder.url(request.getUrl());
        // A copy of the request headers; putAll lets additionalHeaders win on a shared name.
        Map<String, String> headers = new HashMap<>(request.getHeaders());
        headers.putAll(additionalHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        setMethod(builder, request);

        Call call = callClient.newCall(builder.build());
        // Blocks the calling Volley thread; a network failure reaches Volley as an IOException.
        Response response = call.execute();

        // The status line always says HTTP/1.1, whatever protocol OkHttp used.
        BasicHttpResponse httpResponse = new BasicHttpResponse(new BasicStatusLine(
                new ProtocolVersion("HTTP", 1, 1), response.code(), response.message()));
        ResponseBody body = response.body();
        BasicHttpEntity entity = new BasicHttpEntity();
        // The body is handed over as an unread stream, which stays open until Volley consumes it.
        entity.setContent(body.byteStream());
        // contentLength is -1 when the server sent no length.
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(response.header("Content-Encoding"));
        // A response without a Content-Type leaves the entity type unset.
        if (body.contentType() != null) {
            entity.setContentType(body.contentType().toString());
        }
        httpResponse.setEntity(entity);
        Headers responseHeaders = response.headers();
        for (int i = 0; i < responseHeaders.size(); i++) {
            httpResponse.addHeader(responseHeaders.name(i), responseHeaders.value(i));
        }
        return httpResponse;
    }

    private static void setMethod(com.squareup.okhttp.Request.Builder builder, Request<?> request)
            throws AuthFailureError {
        // the app sends GET and POST only (J_NetManager.doRequest)
        if (request.getMethod() == Request.Method.POST) {
            builder.post(body(request));
        } else {
            builder.get();
        }
    }

    private static RequestBody body(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        // A null body becomes an empty array, so a POST without parameters still sends an empty
        // body of the request's content type.
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body == null ? new byte[0] : body);
    }
}
