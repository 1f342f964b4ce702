package com.baidu.android.pushservice;

// Stand-in for the Baidu push SDK: there is no push service here. startWork answers as the service
// would, with a bind broadcast to the app's receiver carrying a channel id made on this device (kept,
// so that each start binds the same id); no message arrives unless a broadcast is sent to the receiver.

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class PushManager {

    public static void startWork(Context context, int loginType, String apiKey) {
        SharedPreferences prefs = context.getSharedPreferences("pushservice", Context.MODE_PRIVATE);
        String channelId = prefs.getString("channel_id", null);
        if (channelId == null) {
            channelId = String.valueOf(new SecureRandom().nextLong() & Long.MAX_VALUE);
            prefs.edit().putString("channel_id", channelId).apply();
        }
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_ERROR_CODE, 0)
                .putExtra(PushMessageReceiver.EXTRA_CHANNEL_ID, channelId));
    }
}
