package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own server, which can't be had: a small working replacement on 127.0.0.1.
 * It keeps its state in memory, loaded at start from data.json beside it, and computes each answer
 * from that state and the request. The app's URLs stay as written: the JVM's http.proxyHost and
 * http.proxyPort point them here. Start it with {@link #start()}; it is compiled with the tests and the
 * start command, not into the app.
 */
public class AgentServer implements AutoCloseable {
    /** An endpoint: the answer to one call. */
    public interface Endpoint {
        JsonObject answer(Call call);
    }

    /** A request as it arrived: its file name, its query and body fields and, once checked, its agent. */
    public static class Call {
        public final String file;
        public final Map<String, String> params;
        /** The account of uid once its token is checked; null for a call without uid. */
        public JsonObject agent;

        Call(String file, Map<String, String> params) {
            this.file = file;
            this.params = params;
        }

        /** The field, or "" when it was not sent. */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** A field that the app url-encodes itself before the form encoding, decoded once more. */
        public String text(String name) {
            try {
                return URLDecoder.decode(p(name), "UTF-8");
            } catch (Exception e) {
                return p(name);
            }
        }
    }

    public final JsonObject data;
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** The token issued to each emp_id at its last login or sign-up. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The valid SMS code of each phone, as last sent. */
    private final Map<String, String> sms = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Serves on a free port of 127.0.0.1, points the JVM's HTTP proxy at it and returns it. */
    public static AgentServer start() throws IOException {
        AgentServer server = new AgentServer();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.http.getAddress().getPort()));
        return server;
    }

    private AgentServer() throws IOException {
        try (InputStream in = AgentServer.class.getResourceAsStream("data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Accounts.register(this);
        Profile.register(this);
        Popularize.register(this);
        Clues.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Serves file (e.g. "login.php"), or only its calls with that action when action is not null. */
    public void on(String file, String action, Endpoint endpoint) {
        endpoints.put(action == null ? file : file + "?" + action, endpoint);
    }

    @Override
    public void close() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.matches("(?i).*(\\.(png|jpe?g|gif)|/staticimage)")) { // every photo, thumbnail and map image: one plain placeholder
            byte[] image = AgentServer.class.getResourceAsStream("placeholder.png").readAllBytes();
            ex.getResponseHeaders().add("Content-Type", "image/png");
            ex.sendResponseHeaders(200, image.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(image);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(body);
        form(body.toString(StandardCharsets.UTF_8), params);
        Call call = new Call(path.substring(path.lastIndexOf('/') + 1), params);
        JsonObject answer;
        synchronized (this) {
            answer = answer(call);
        }
        byte[] out = (answer == null ? "" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(Call call) {
        Endpoint endpoint = endpoints.get(call.file + "?" + call.p("action"));
        if (endpoint == null) endpoint = endpoints.get(call.file);
        if (endpoint == null) return null;
        if (call.params.containsKey("uid")) {
            String uid = call.p("uid");
            call.agent = find("accounts", "emp_id", uid);
            if (call.agent == null || !call.p("token").equals(tokens.get(uid))) {
                return fail(-100, "登录已失效，请重新登录");
            }
        }
        return endpoint.answer(call);
    }

    /** A new token for the account, which replaces the one issued before. */
    public String issueToken(JsonObject account) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(str(account, "emp_id"), token);
        return token;
    }

    /** Sends a new five-digit code to the phone: it is printed, as it would reach the phone. */
    public void sendSms(String phone) {
        String code = String.format("%05d", random.nextInt(100000));
        sms.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** The code last sent to the phone, as its owner reads it; null when none was sent. */
    public String smsTo(String phone) {
        return sms.get(phone);
    }

    /** Whether code is the one last sent to the phone; a matched code is used up. */
    public boolean checkSms(String phone, String code) {
        return !code.isEmpty() && sms.remove(phone, code);
    }

    /** The first element of the data file's list whose field has the value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The elements of the data file's list whose field has the value. */
    public JsonArray all(String list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (value.equals(str(e.getAsJsonObject(), field))) found.add(e);
        }
        return found;
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            try {
                if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (Exception e) {
                into.put(pair.substring(0, i), pair.substring(i + 1));
            }
        }
    }
}
