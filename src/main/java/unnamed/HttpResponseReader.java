/*
 * Turns an HTTP response into text for NetworkHelper callers. Success and error bodies are read as
 * UTF-8 with the same line joining. On success the result map is the only output. On failure the
 * caller learns the outcome only from the thrown Throwable.
 */
package unnamed;

import com.mob.tools.network.HttpConnection;
import com.mob.tools.network.HttpResponseCallback;
import com.mob.tools.network.NetworkHelper;
import com.mob.tools.utils.Hashon;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * 读取响应内容放入结果表，状态码不是200/201时抛出包含错误信息的异常
 */

public class HttpResponseReader implements HttpResponseCallback {
    final NetworkHelper helper;
    /**
     * Gets the body under "resp" only on success; after a failure it has no such key.
     */
    final HashMap<String, Object> result;

    public HttpResponseReader(NetworkHelper helper, HashMap<String, Object> result) {
        this.helper = helper;
        this.result = result;
    }

    @Override
    public void onResponse(HttpConnection con) throws Throwable {
        int stateCode = con.getResponseCode();
        // Only 200 and 201 count as success; any other code, including 204, is read from the error
        // stream and thrown.
        if (stateCode == 200 || stateCode == 201) {
            StringBuilder sb = new StringBuilder();
            InputStreamReader isr = new InputStreamReader(con.getInputStream(), Charset.forName("utf-8"));
            BufferedReader bfr = new BufferedReader(isr);
            // The finally closes the reader, and with it the connection stream, even when a read
            // fails partway.
            try {
            String line = bfr.readLine();
            while (line != null) {
                // The separator goes before every line but the first. A body "a\nb\n" therefore
                // becomes "a\nb", and a one-line body contains no '\n'.
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(line);
                line = bfr.readLine();
            }
            } finally {
                bfr.close();
            }
            result.put("resp", sb.toString());
        } else {
            StringBuilder sb = new StringBuilder();
            InputStreamReader isr = new InputStreamReader(con.getErrorStream(), Charset.forName("utf-8"));
            BufferedReader bfr = new BufferedReader(isr);
            try {
            String line = bfr.readLine();
            while (line != null) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(line);
                line = bfr.readLine();
            }
            } finally {
                bfr.close();
            }
            HashMap<String, Object> res = new HashMap<String, Object>();
            res.put("error", sb.toString());
            res.put("status", stateCode);
            // The status is carried only inside the message text, so callers must parse the
            // message to tell codes apart.
            throw new Throwable(new Hashon().fromHashMap(res));
        }
    }
}
