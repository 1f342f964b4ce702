package com.evsanix.agent.utils;

import android.app.Activity;

/**
 * Start-up statistics: stores the screen size that the login/sign-up requests
 * (c_screenwidth, c_screenheight), the banner request and image loading read from "screen".
 */
public class LoginStatisticUtil {
    private final Activity activity;

    public LoginStatisticUtil(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        SharedPreferencesUtils.save("screen", "screenwidth", "" + Util.getScreenWidth(activity));
        SharedPreferencesUtils.save("screen", "screenheight", "" + Util.getScreenHeight(activity));
    }
}
