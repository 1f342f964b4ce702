package cn.sharesdk.tencent.qzone;

// Stand-in for ShareSDK's QZone platform: only its name is used here.

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";
}
