/*
 * Drives the connectivity broadcast receiver directly with a faked active network and records the
 * EventBus event ids it posts. It covers Wi-Fi, mobile data with and without the mobile-caching
 * preference, and no network. The test registers itself as a subscriber, so onEvent collects ids
 * into posted. change resets that list before each broadcast and returns a copy, so each assertion
 * sees only one broadcast's events.
 */
package com.evsanix.agent.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.receiver.ConnectionChangeReceiver;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** ConnectionChangeReceiver's events for video downloads and playing on each kind of network. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionChangeTest {
    /**
     * Event ids in the order onEvent received them; change clears this before every broadcast.
     */
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(EventInf inf) {
        posted.add(inf.id);
    }

    private List<Integer> change(Integer type) {
        AppController app = AppController.getInstance();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null type leaves no active network, which the last case uses to model losing
        // connectivity; any other type installs a connected NetworkInfo of that type.
        shadowOf(cm).setActiveNetworkInfo(type == null ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        posted.clear();
        // onReceive runs synchronously, and a default @Subscribe method is delivered on the
        // posting thread, so posted is complete by the next line.
        new ConnectionChangeReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The copy keeps a returned list unchanged when a later call to change clears posted.
        return new ArrayList<>(posted);
    }

    @Test
    public void wifiResumesDownloadsAndMobileDataStopsThemUnlessAllowed() {
        // Registration must come before the first change; the finally block unregisters so the
        // default bus holds no reference to this instance afterwards.
        EventBus.getDefault().register(this);
        try {
            assertEquals(List.of(R.id.eventbus_video_download_all_on_wifi), change(ConnectivityManager.TYPE_WIFI));
            assertEquals(List.of(R.id.eventbus_network_change_on_not_wifi, R.id.eventbus_video_download_stop_all),
                    change(ConnectivityManager.TYPE_MOBILE));
            // The preference stays set for the rest of the test, so the next mobile case expects
            // no stop event; losing the network still stops all downloads.
            SharedPreferencesUtils.setCacheByMobileNet(true);
            assertEquals(List.of(R.id.eventbus_network_change_on_not_wifi), change(ConnectivityManager.TYPE_MOBILE));
            assertEquals(List.of(R.id.eventbus_video_download_stop_all), change(null));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
