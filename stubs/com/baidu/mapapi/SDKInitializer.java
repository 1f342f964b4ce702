package com.baidu.mapapi;

// Stand-in for the Baidu map SDK's initializer: the map here is a plain view (MapView), so there
// is no engine to start.

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
