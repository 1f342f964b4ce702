package com.evsanix.agent.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.data.entity.InviteInfoBean;
import com.evsanix.agent.j_libs.J_SDK;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * SharedPreferences facade. Forms without a file name use the default preferences; the others
 * use the named file.
 */
public class SharedPreferencesUtils {
    /** 1 while the brokerage has news the agent has not seen, else 0. */
    public static final String BROKERAGE_WARM_STATUS_KEY = "brokerage_warm_status";
    /** 1 while the invitations have news the agent has not seen, else 0. */
    public static final String INVITE_WARM_STATUS_KEY = "invite_warm_status";
    private static final String BROKERAGE_WARM_AMOUNT_KEY = "brokerage_warm_amount";
    private static final String INVITE_WARM_SUM_KEY = "invite_warm_sum";
    private static final String CACHE_BY_MOBILE_NET_KEY = "cache_by_mobile_net";
    private static final String SHOW_VIDEO_TIP_KEY = "show_video_tip";

    private static Context context() {
        Context context = J_SDK.getContext();
        return context != null ? context : AppController.getInstance();
    }

    private static SharedPreferences sp() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    private static SharedPreferences sp(String file) {
        return context().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void save(String key, String value) {
        sp().edit().putString(key, value).commit();
    }

    public static void save(String key, int value) {
        sp().edit().putInt(key, value).commit();
    }

    public static void save(String key, boolean value) {
        sp().edit().putBoolean(key, value).commit();
    }

    public static String get(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void save(String file, String key, String value) {
        sp(file).edit().putString(key, value).commit();
    }

    public static void save(String file, String key, long value) {
        sp(file).edit().putLong(key, value).commit();
    }

    public static String get(String file, String key, String defValue) {
        return sp(file).getString(key, defValue);
    }

    public static long get(String file, String key, long defValue) {
        return sp(file).getLong(key, defValue);
    }

    public static void save(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static String get(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    /** Empties the named file. */
    public static void clearSP(Context context, String file) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** Whether videos may be played and cached over mobile data; off by default. */
    public static boolean isCacheByMobileNet() {
        return get(CACHE_BY_MOBILE_NET_KEY, false);
    }

    public static void setCacheByMobileNet(boolean cache) {
        save(CACHE_BY_MOBILE_NET_KEY, cache);
    }

    /** Whether the full-screen video tip is still to be shown; on until it was shown once. */
    public static boolean isShowVideoTip() {
        return get(SHOW_VIDEO_TIP_KEY, true);
    }

    public static void setShowVideoTip(boolean show) {
        save(SHOW_VIDEO_TIP_KEY, show);
    }

    /**
     * Takes the brokerage list response: a changed "amount" marks the brokerage as news until
     * MyBrokerageActivity clears the status. Posts the status (0/1) to the badges.
     */
    public static void setBrokerageWarmInfo(JSONObject json) {
        String amount = json.optString("amount", "0");
        String last = get(BROKERAGE_WARM_AMOUNT_KEY, "");
        if (!last.equals(amount)) {
            if (last.length() > 0) {
                save(BROKERAGE_WARM_STATUS_KEY, 1);
            }
            save(BROKERAGE_WARM_AMOUNT_KEY, amount);
        }
        postWarm(R.id.eventbus_my_brokerage_warm_info, BROKERAGE_WARM_STATUS_KEY);
    }

    /**
     * Takes the invitation info: a changed count of invited friends marks it as news until
     * MyInviteActivity clears the status. Posts the status (0/1) to the badges.
     */
    public static void setInviteWarmInfo(InviteInfoBean info) {
        String sum = info == null || info.invite_sum == null ? "" : info.invite_sum;
        String last = get(INVITE_WARM_SUM_KEY, "");
        if (!last.equals(sum)) {
            if (last.length() > 0) {
                save(INVITE_WARM_STATUS_KEY, 1);
            }
            save(INVITE_WARM_SUM_KEY, sum);
        }
        postWarm(R.id.eventbus_my_invite_warm_info, INVITE_WARM_STATUS_KEY);
    }

    private static void postWarm(int id, String statusKey) {
        EventInf inf = new EventInf();
        inf.id = id;
        inf.obj = sp().getInt(statusKey, 0);
        EventBus.getDefault().post(inf);
    }
}
