package cn.sharesdk.sina.weibo;

// Stand-in for ShareSDK's SinaWeibo platform: only its name is used here.

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";
}
