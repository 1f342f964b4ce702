package com.tencent.bugly.crashreport;

// Stand-in for the Tencent Bugly crash reporter: there is no report server here, so nothing is
// set up or sent.

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }

    public static class UserStrategy {
        private String appChannel;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }
    }
}
