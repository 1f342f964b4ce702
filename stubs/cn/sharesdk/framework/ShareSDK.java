package cn.sharesdk.framework;

// Stand-in for ShareSDK's entry point: there is no share service here to set up.

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
