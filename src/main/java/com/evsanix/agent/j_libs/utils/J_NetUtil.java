/*
 * Reports whether the device is on a connected Wi-Fi network right now, from the system
 * connectivity service.
 */
package com.evsanix.agent.j_libs.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class J_NetUtil {

    /**
     * True when the active network is connected Wi-Fi.
     */
    public static boolean isWIFINetWork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and an absent active network both count as not Wi-Fi.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
