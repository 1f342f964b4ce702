package cn.sharesdk.wechat.utils;

// Stand-in for a WeChat message that WechatHandlerActivity hands on.

public class WXMediaMessage {
    public IMediaObject mediaObject;

    /** The content of a message, such as WXAppExtendObject. */
    public interface IMediaObject {
    }
}
