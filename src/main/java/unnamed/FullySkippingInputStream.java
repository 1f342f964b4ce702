/*
 * Input stream filter whose skip keeps calling the wrapped stream's skip until n bytes are passed.
 * All other reads go straight through to the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class FullySkippingInputStream extends FilterInputStream {
    final BitmapFileDownloader downloader;

    FullySkippingInputStream(BitmapFileDownloader downloader, InputStream in) {
        super(in);
        this.downloader = downloader;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = 0L;
        while (skipped < n) {
            long step = in.skip(n - skipped);
            // A call that skips nothing ends the loop. Near the end of the stream the result can
            // therefore be short: n=100 with 60 bytes left returns 60.
            if (step == 0L) {
                break;
            }
            skipped += step;
        }
        return skipped;
    }

}
