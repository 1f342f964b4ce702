package cn.sharesdk.wechat.moments;

// Stand-in for ShareSDK's WechatMoments platform: only its name is used here.

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";
}
