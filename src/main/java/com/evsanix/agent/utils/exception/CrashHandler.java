/*
 * Installs a process-wide handler for uncaught exceptions. On a crash it collects device, version
 * and stack-trace details into a map and writes them key by key to the sp_log preferences.
 * getInstance gives one lazily created instance, and init must run before any crash, since it
 * installs the handler, sets up Bugly and supplies the Context used by collectErrorInfo and
 * exitApp. After a crash, uncaughtException waits three seconds and then ends the process.
 */
package com.evsanix.agent.utils.exception;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.evsanix.agent.j_libs.J_SDK;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.utils.Util;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.CrashLogSendThread;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录发送错误报告 <br>
 *
 *
 */
@SuppressLint("SimpleDateFormat")
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * TAG
     *
     */
    public static final String TAG = "CrashHandler";

    /**
     * CrashHandler实例 单例模式
     */
    private static volatile CrashHandler instance = null;

    /**
     * 程序的Context对象
     */
    private Context context = null;

    /**
     * 系统默认的UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Cleared and refilled by collectErrorInfo on each crash with the keys device, system, version
     * (only when package info is found), log, time and app_name.
     */
    private Map<String, String> deviceInfo = new HashMap<String,String>();

    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Static accessor for the context stored by init; it returns null until init has run with a
     * context.
     */
    public static Context getContext(CrashHandler crashHandler) {
        return crashHandler.context;
    }

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {

        // Double-checked locking: the volatile field lets this unsynchronised first check see only
        // a fully built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Only a call made while no context is stored installs the handler and initialises Bugly;
        // a later call just replaces the context, so the saved default handler stays the one found
        // the first time.
        if (this.context == null) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();// 获取系统默认的UncaughtException处理器
            // 设置该CrashHandler为程序的默认处理器
            Thread.setDefaultUncaughtExceptionHandler(this);
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            strategy.setAppChannel(Util.getChannel(context));
            //初始化Bugly
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", J_SDK.getConfig().LOG_ENABLE, strategy);
        }
        this.context = context;

    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable, and only then, with a saved
        // default handler, does the crash go to the system handler. In every other case the thread
        // sleeps three seconds, which is how long the thread started in handleException has before
        // the process ends.
        if (!handleException(ex) && defaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                J_Log.e(TAG, "error : ", e);
            }
            // 退出程序
            exitApp(context);
        }

    }

    /**
     * Finishes the context if it is an Activity, then kills the process and calls System.exit;
     * with a null context it does nothing and returns false.
     */
    private boolean exitApp(Context context) {

        boolean flag = false;
        if (context != null) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            flag = true;
        }
        return flag;
    }


    /**
     * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {

        if (ex == null) {
            return false;
        }
        // Started before the details below are collected and saved, so it does not wait for them.
        new CrashLogSendThread(this).start();

        ex.printStackTrace();
        // 收集设备信息
        collectErrorInfo(context, ex);
        // 保存错误信息
        saveCrashInfo();
        return true;
    }

    private String osVersion = "";
    private String deviceModel = "";
    private String appVersion = "";
    private String errorLog = "";
    private String crashTime = "";

    /**
     * 收集程序崩溃的设备信息
     */
    public void collectErrorInfo(Context context, Throwable ex) {

        deviceInfo.clear();

        this.deviceModel = Build.MODEL;
        deviceInfo.put("device",this.deviceModel);

        this.osVersion = Build.VERSION.RELEASE;
        deviceInfo.put("system",this.osVersion);

        // Uses the context from init. If the package is not found, the version key is left out of
        // the map and appVersion keeps its earlier value.
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                this.appVersion = pi.versionName + "";
                deviceInfo.put("version", this.appVersion);
            }
        } catch (PackageManager.NameNotFoundException e) {
            J_Log.e(TAG, "an error occured when collect package info", e);
        }

        this.errorLog = getStackTraceString(ex);
        deviceInfo.put("log", this.errorLog);

        this.crashTime = CalendarTool.getCurrent() + "";
        deviceInfo.put("time", crashTime);

        deviceInfo.put("app_name", "jybroker");

    }


    /**
     * printStackTrace already includes each Caused by section, and the loop then prints every
     * cause again in full. For A caused by B, the text holds A's trace with B, then B's own trace.
     */
    private String getStackTraceString(Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter writer = new PrintWriter(sw);
        ex.printStackTrace(writer);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(writer);
            cause = cause.getCause();
        }
        writer.close();
        return sw.toString();
    }
    /**
     * 保存错误信息到SharedPreferences中
     *
     */
    private void saveCrashInfo() {
        // Each entry is saved under its own key in sp_log, so one crash's values replace the
        // previous crash's values under the same keys.
        Set<Map.Entry<String, String>> set =  deviceInfo.entrySet();
        Iterator<Map.Entry<String, String>> it = set.iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            SharedPreferencesUtils.save("sp_log", entry.getKey(), entry.getValue());
        }
    }
}
