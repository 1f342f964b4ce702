/*
 * Turns the system's close-system-dialogs broadcast into home-key callbacks.
 * setOnHomePressedListener stores the listener and creates the receiver, startWatch registers that
 * receiver on the stored context, and stopWatch unregisters it. Call the setter first, because
 * both watch methods do nothing while the receiver is null.
 */
package com.evsanix.agent.j_libs.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class J_HomeKeyWatcher {
    private Context context;

    /**
     * Matches only the action that onReceive checks again before reading the extra.
     */
    private IntentFilter filter;
    private OnHomePressedListener listener;
    private HomeKeyReceiver receiver;

    public J_HomeKeyWatcher(Context context) {
        this.context = context;
        this.filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
        // The receiver is made once; later calls only swap the listener, which the inner receiver
        // reads fresh on each broadcast.
        if (this.receiver == null) {
            this.receiver = new HomeKeyReceiver();
        }
    }

    public void startWatch() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    public void stopWatch() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    class HomeKeyReceiver extends BroadcastReceiver {
        final String reasonKey = "reason";
        final String globalActionsValue = "globalactions";
        final String recentAppsValue = "recentapps";
        final String homeKeyValue = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The "reason" extra picks the callback: "homekey" calls onHomePressed and
            // "recentapps" calls onHomeLongPressed. Any other value, "globalactions" included, is
            // only logged.
            if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra(reasonKey);
                if (reason != null) {
                    Log.e("HomeWatcher", "action:" + action + ",reason:" + reason);
                    if (listener != null) {
                        if (reason.equals(homeKeyValue)) {
                            listener.onHomePressed();
                        } else if (reason.equals(recentAppsValue)) {
                            listener.onHomeLongPressed();
                        }
                    }
                }
            }
        }
    }

    public interface OnHomePressedListener {
        public void onHomePressed();

        public void onHomeLongPressed();
    }
}
