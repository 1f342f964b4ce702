package com.evsanix.agent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evsanix.agent.managers.J_NetManager;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The app's server for tests, on 127.0.0.1: the JVM's HTTP proxy setting points the app's fixed hosts
 * at it, so requests arrive here in absolute form. Each answer is chosen by a part of the URL.
 */
public class LocalServer implements AutoCloseable {
    /** A request as it arrived: the absolute URL and the form fields of its body. */
    public static class Seen {
        public final String url;
        public final Map<String, String> params;

        Seen(String url, Map<String, String> params) {
            this.url = url;
            this.params = params;
        }
    }

    private final HttpServer server;
    private final Map<String, String> answers = new LinkedHashMap<>();
    public final List<Seen> seen = new CopyOnWriteArrayList<>();

    public LocalServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String url = ex.getRequestURI().toString();
            Map<String, String> params = form(read(ex.getRequestBody()));
            seen.add(new Seen(url, params));
            String body = "{\"code\":0,\"msg\":\"no answer\"}";
            synchronized (answers) {
                for (Map.Entry<String, String> a : answers.entrySet()) {
                    if ((url + "&" + params).contains(a.getKey())) body = a.getValue();
                }
            }
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Answers with json every request whose URL or body fields contain part. */
    public LocalServer answer(String part, String json) {
        synchronized (answers) {
            answers.put(part, json);
        }
        return this;
    }

    /** The requests whose URL contains part. */
    public List<Seen> requests(String part) {
        List<Seen> found = new ArrayList<>();
        for (Seen s : seen) if (s.url.contains(part)) found.add(s);
        return found;
    }

    /** Runs the main looper until done holds, for 10 s at most. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /**
     * Waits until every request in flight has been delivered: the app's Volley queue outlives a test,
     * and it holds back a later request to the same URL until the earlier one is delivered on the main looper.
     */
    public static void drain() throws Exception {
        Field f = J_NetManager.class.getDeclaredField("volleyManager");
        f.setAccessible(true);
        Object volley = f.get(J_NetManager.getInstance());
        f = volley.getClass().getDeclaredField("requestQueue");
        f.setAccessible(true);
        Object queue = f.get(volley);
        f = queue.getClass().getDeclaredField("mCurrentRequests");
        f.setAccessible(true);
        Set<?> current = (Set<?>) f.get(queue);
        await(() -> {
            synchronized (current) {
                return current.isEmpty();
            }
        });
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void close() throws Exception {
        drain();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String body) throws java.io.UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }
}
