package cn.sharesdk.wechat.friends;

// Stand-in for ShareSDK's Wechat platform: only its name is used here.

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";
}
