package com.baidu.android.pushservice;

// Stand-in for the Baidu push SDK: there is no push service here, so starting it binds nothing
// and no message ever arrives.

import android.content.Context;

public class PushManager {

    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
