package com.baidu.android.pushservice;

// Stand-in for the Baidu push SDK's receiver base: a BroadcastReceiver that hands the push service's
// broadcasts to its callbacks, the answer to a bind (PushManager.startWork) and the click on a push
// notification with the custom content that the push carried. Only what the app's receiver needs.

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    /** The service's answer to startWork: EXTRA_ERROR_CODE (0 when bound) and EXTRA_CHANNEL_ID. */
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    /** A push notification was tapped: EXTRA_CUSTOM_CONTENT. */
    public static final String ACTION_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_RECEIVE.equals(intent.getAction())) {
            onBind(context, intent.getIntExtra(EXTRA_ERROR_CODE, -1), intent.getStringExtra(EXTRA_CHANNEL_ID));
        } else if (ACTION_NOTIFICATION_CLICK.equals(intent.getAction())) {
            onNotificationClicked(context, intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
        }
    }

    public abstract void onBind(Context context, int errorCode, String channelId);

    public abstract void onNotificationClicked(Context context, String customContentString);
}
