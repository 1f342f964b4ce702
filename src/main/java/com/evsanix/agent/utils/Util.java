package com.evsanix.agent.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.evsanix.agent.BuildConfig;
import com.evsanix.agent.j_libs.J_LibsConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Device, app and string helpers.
 */
public class Util {
    private static final String INSTALLATION = "INSTALLATION";
    private static String sID = null;

    /** True for null, "" and white space only. */
    public static boolean isBlankString(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** UTF-8 URL encoding; null gives "". */
    public static String urlCode(String str) {
        if (str == null) return "";
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /** UTF-8 URL decoding; null gives "", and text that does not decode is returned as it is. */
    public static String urlDeCode(String str) {
        if (str == null) return "";
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (Exception e) {
            return str;
        }
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Parses an int; null, blank or bad text gives 0. */
    public static int getInteger(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Parses a long; null, blank or bad text gives 0. */
    public static long getLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String videoGetTime(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** A time in milliseconds: "HH:mm" for today, else "MM-dd HH:mm", or "yyyy-MM-dd HH:mm" in another year. */
    public static String getFormatDateTime2(Context context, String millis) {
        long time = getLong(millis);
        Date date = new Date(time);
        if (DateUtils.isToday(time)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        SimpleDateFormat year = new SimpleDateFormat("yyyy", Locale.getDefault());
        if (year.format(date).equals(year.format(new Date()))) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    public static int getScreenWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    private static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        return dm;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    /** The distribution channel is the build flavor. */
    public static String getChannel(Context context) {
        return BuildConfig.FLAVOR;
    }

    /** A random id made on first call and kept in the app's files: the install id. */
    public static synchronized String Installation(Context context) {
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists()) {
                    FileOutputStream out = new FileOutputStream(installation);
                    out.write(UUID.randomUUID().toString().getBytes("UTF-8"));
                    out.close();
                }
                FileInputStream in = new FileInputStream(installation);
                byte[] bytes = new byte[(int) installation.length()];
                int read = in.read(bytes);
                in.close();
                sID = new String(bytes, 0, Math.max(read, 0), "UTF-8");
            } catch (Exception e) {
                return "";
            }
        }
        return sID;
    }

    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
    }

    /** "wifi", "mobile", another network type name, or "" without a network. */
    public static String getCurrentNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "wifi";
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return "mobile";
        return info.getTypeName();
    }

    /** The device id, or the install id where the system gives none (Android 10+ or no permission). */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            if (!isBlankString(id)) return id;
        } catch (Exception e) {
            // no permission, or not allowed on this system
        }
        return Installation(context);
    }

    /** The first non-loopback IPv4 address, or "". */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interface
        }
        return "";
    }

    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** Makes the app's root folder on the SD card, which the web cache lives in. */
    public static void creatRootFile() {
        new File(getSDPath() + "/.sjjy").mkdirs();
    }

    /** Folder for downloaded and cached videos. */
    public static String getVideoCachePath() {
        File dir = new File(J_LibsConfig.TEMP_FILE_DIR + "video");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** True when no process of this app is in the foreground. */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
