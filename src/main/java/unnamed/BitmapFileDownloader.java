/*
 * Handles the HTTP response of an image download. On status 200 it decodes the body into a bitmap,
 * re-encodes it into a file under dir and records that file's absolute path in the caller's result
 * map. Any other status becomes a thrown Throwable. The file name comes from BitmapHelper.a
 * applied to the connection and URL. The body bytes pass through FullySkippingInputStream before
 * decoding.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mob.tools.network.HttpConnection;
import com.mob.tools.network.HttpResponseCallback;
import com.mob.tools.utils.BitmapHelper;
import com.mob.tools.utils.Hashon;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;

public final class BitmapFileDownloader implements HttpResponseCallback {
        final String url;
        final String dir;
        /**
         * Shared with the caller, who reads it after the request. Only the "bitmap" key is written
         * here, and only after a successful write.
         */
        final HashMap<String, Object> result;

        public BitmapFileDownloader(String url, String dir, HashMap<String, Object> result) {
            this.url = url;
            this.dir = dir;
            this.result = result;
        }

        @Override
        public void onResponse(HttpConnection con) throws Throwable {
            int stateCode = con.getResponseCode();
            if (stateCode == 200) {
                String fileName = BitmapHelper.a(con, url);
                File file = new File(dir, fileName);
                // A file already at the target path is reused: its path is reported and the
                // response body is not read.
                if (file.exists()) {
                    result.put("bitmap", file.getAbsolutePath());
                } else {
                    // 如果文件夹不存在，则创建对应文件夹
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    if (file.exists()) {
                        file.delete();
                    }
                    Bitmap bitmap;
                    try {
                        // The wrapper makes skip() loop until the requested count is reached or
                        // the stream stops advancing, so the decoder gets full skips instead of
                        // short ones.
                        InputStream is = new FullySkippingInputStream(this, con.getInputStream());
                        bitmap = BitmapHelper.getBitmap(is, 1);
                    } catch (Throwable t) {
                        if (file.exists()) {
                            file.delete();
                        }
                        throw t;
                    }
                    // A null or recycled bitmap writes no file and leaves result without a
                    // "bitmap" entry, so the caller must handle that absence.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            // The choice depends only on the lowercased name. "a.GIF" and "b.png"
                            // are saved as PNG at quality 100; "photo.JPG" or a name with no
                            // extension becomes JPEG at quality 80.
                            if (fileName.toLowerCase().endsWith(".gif") || fileName.toLowerCase().endsWith(".png")) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            } else {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                            }
                            fos.flush();
                            fos.close();
                        } catch (Throwable t) {
                            try {
                                fos.close();
                            } catch (Throwable ignored) {
                            }
                            if (file.exists()) {
                                file.delete();
                            }
                            throw t;
                        }
                        // The path is recorded only after flush and close have succeeded.
                        result.put("bitmap", file.getAbsolutePath());
                    }
                }
            } else {
                // Error lines are rejoined with '\n' and lose the final line break; an error body
                // "a\nb\n" becomes "a\nb".
                StringBuilder sb = new StringBuilder();
                InputStreamReader isr = new InputStreamReader(
                        con.getErrorStream(), Charset.forName("utf-8"));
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
                // The exception message is Hashon's text for a map of the error body and the
                // status, so callers must read both back from the message.
                throw new Throwable(new Hashon().fromHashMap(res));
            }
        }
    }
