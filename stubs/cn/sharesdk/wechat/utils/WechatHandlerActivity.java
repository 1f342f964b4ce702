package cn.sharesdk.wechat.utils;

// Stand-in for ShareSDK's activity that WeChat opens with its requests. No WeChat runs here, so
// no request arrives: it hands nothing on and closes.

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
