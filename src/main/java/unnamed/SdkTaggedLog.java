/*
 * NLog subclass whose SDK tag is the string given at construction.
 */
package unnamed;

import com.mob.tools.log.NLog;

public final class SdkTaggedLog extends NLog {
    final String sdkTag;

    public SdkTaggedLog(String sdkTag) {
        this.sdkTag = sdkTag;
    }

    @Override
    protected String getSDKTag() {
        return sdkTag;
    }
}
