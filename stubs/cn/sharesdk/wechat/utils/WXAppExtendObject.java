package cn.sharesdk.wechat.utils;

// Stand-in for the app-extension content of a WeChat message.

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
