/*
 * Receives the raw stream for a BitmapProcessor image request and decodes it into a bitmap. A
 * usable bitmap is passed with the target file and save flag to BitmapProcessor.c.a. It is then
 * put into a map under ImageReq.a(request) and handed to the request. Whether decoding succeeds or
 * not, the method ends with BitmapProcessor.c.a(owner, null).
 */
package unnamed;

import android.graphics.Bitmap;

import com.mob.tools.gui.BitmapProcessor;
import com.mob.tools.network.RawNetworkCallback;
import com.mob.tools.utils.BitmapHelper;

import java.io.File;
import java.io.InputStream;

/**
 * 加载网络图片的回调接口
 */
public class BitmapLoadCallback implements RawNetworkCallback {
    final BitmapProcessor.c owner;
    final File file;
    /**
     * Forwarded unchanged to BitmapProcessor.c.a together with file; this class does not read it.
     */
    final boolean saveToDisk;
    final BitmapProcessor.ImageReq request;

    public BitmapLoadCallback(BitmapProcessor.c owner, File file, boolean saveToDisk, BitmapProcessor.ImageReq request) {
        this.owner = owner;
        this.file = file;
        this.saveToDisk = saveToDisk;
        this.request = request;
    }

    @Override
    public void onResponse(InputStream is) {
        Bitmap bitmap = BitmapHelper.getBitmap(new BitmapProcessor.b(is), 1);
        // A null or recycled result skips the store and the hand-off, so the request gets no
        // bitmap from this response.
        if (bitmap != null && !bitmap.isRecycled()) {
            BitmapProcessor.c.a(owner, bitmap, file, saveToDisk);
            if (bitmap != null) {
                // The bitmap goes into the map keyed by ImageReq.a(request) before it is handed to the
                // request.
                BitmapProcessor.c(BitmapProcessor.c.c(owner)).put(BitmapProcessor.ImageReq.a(request), bitmap);
                BitmapProcessor.ImageReq.a(request, bitmap);
            }
            BitmapProcessor.c.a(owner, null);
        }else{
            BitmapProcessor.c.a(owner, null);
        }
    }
}
