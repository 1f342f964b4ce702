package com.evsanix.agent.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.utils.J_NetUtil;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows network changes while MainActivity lives: video downloads go on over Wi-Fi and stop
 * on mobile data unless the agent allowed caching over it (the same events the settings post);
 * on mobile data a playing video is told too.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventInf inf = new EventInf();
        boolean mobile = !J_NetUtil.isWIFINetWork(context) && PhoneUtil.isNetworkConnected(context);
        if (mobile) {
            // a playing video pauses and asks before it goes on over mobile data
            EventInf notWifi = new EventInf();
            notWifi.id = R.id.eventbus_network_change_on_not_wifi;
            EventBus.getDefault().post(notWifi);
        }
        if (J_NetUtil.isWIFINetWork(context)) {
            inf.id = R.id.eventbus_video_download_all_on_wifi;
        } else if (mobile && SharedPreferencesUtils.isCacheByMobileNet()) {
            return;
        } else {
            inf.id = R.id.eventbus_video_download_stop_all;
        }
        EventBus.getDefault().post(inf);
    }
}
