package cn.sharesdk.tencent.qq;

// Stand-in for ShareSDK's QQ platform: only its name is used here.

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";
}
