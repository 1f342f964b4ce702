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
        long m = 0L;
        // One in.skip may skip fewer bytes; only a zero result stops early. E.g. n 100: 40 then 60
        // returns 100.
        while (m < n) {
            long _m = in.skip(n - m);
            if (_m == 0L) {
                break;
            }
            m += _m;
        }
        return m;
    }

}
