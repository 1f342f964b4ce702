/*
 * Holds the signed-in agent's profile fields and adds static helpers: a screen width and height
 * read once from the window manager and then cached, and save, read and clear of a username kept
 * in shared preferences under one fixed key. The username goes through DES.encryptDataReversible
 * both when it is written and when it is read back. All three username methods build the same key
 * string, so they must change together.
 */
package com.evsanix.agent.entity;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evsanix.agent.utils.DES;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.io.Serializable;

public class Agent implements Serializable {

    private static final long serialVersionUID = 7960202268084042834L;
    public final static String KEY = "AGENT";
    public String emp_id; // id
    public String emp_idcard; // 身份证
    public String emp_create; // 创建时间
    public String emp_name; // 姓名
    public String emp_rname; // 昵称
    public String emp_tel_phone; // 电话
    public String token;
    public String address;
    public String emp_type = "1";
    public String shop_id;
    public int interview_status;
    public String payment_account;// 收入户头
    public String emp_city;// 门店城市

    /**
     * Named codes for a three-way status: wait is 1, pass is 2 and refuse is 3.
     */
    public static class STATUS {
        public static final int wait = 1;
        public static final int pass = 2;
        public static final int refuse = 3;
    }

    /**
     * -1 means the size has not been read yet. The first call to w or h stores the pixel count
     * here, and every later call returns it without querying the display again.
     */
    private static int w = -1;
    private static int h = -1;

    public static int w(Context ctx) {
        if (w != -1) {
            return w;
        } else {
            WindowManager wm = (WindowManager) ctx
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metric = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metric);
            w = metric.widthPixels;
            return w;
        }
    }

    public static int h(Context ctx) {
        if (h != -1) {
            return h;
        } else {
            WindowManager wm = (WindowManager) ctx
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metric = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metric);
            h = metric.heightPixels;
            return h;
        }
    }

    final static String USER_KEY = "username";

    /**
     * Stores the output of DES.encryptDataReversible under USER_KEY plus a fixed suffix.
     * get_username and clear_username use that identical key.
     */
    public static void save_username(Context ctx, String username) {
        SharedPreferencesUtils
                .save(ctx, USER_KEY + "http://api2.jiayuan.com/", DES.encryptDataReversible(username));
    }

    /**
     * 返回用户名
     */
    public static String get_username(Context ctx) {
        // A missing entry reads as the empty string, which then goes through the same DES call
        // that save_username used.
        return DES.encryptDataReversible(SharedPreferencesUtils.get(ctx, USER_KEY + "http://api2.jiayuan.com/", ""));
    }

    /**
     * 清除用户名
     */
    public static void clear_username(Context ctx) {
        SharedPreferencesUtils.save(ctx, USER_KEY + "http://api2.jiayuan.com/", "");
    }

    private static final String SCREEN_WIDTH_KEY = "SCREEN_WIDTH";
}
