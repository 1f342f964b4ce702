/*
 * Gates android.util.Log calls behind public static per-level flags (D, V, I, W, E, wtf), which
 * callers may change one by one at runtime and which start from the SDK config's LOG_ENABLE. Most
 * methods also drop a null message, but the w overloads taking a Throwable and both wtf overloads
 * skip that check. The v, i and e overloads without a tag take one from getStackTraceName, which
 * reads the calling frame from the current thread's stack.
 */
package com.evsanix.agent.j_libs.log;

import android.util.Log;

import com.evsanix.agent.j_libs.J_SDK;

public class J_Log {
    /**
     * Read once when the class loads, and the level flags below copy its value then, so assigning
     * printLog later changes none of them.
     */
    public static boolean printLog = J_SDK.getConfig().LOG_ENABLE;
    /**
     * 记住stackTrace
     */
    private static boolean stackTraceEnabled = printLog;
    /**
     * 调试日志(debug)
     */
    public static boolean D = printLog;
    /**
     * 详细日志(verbose)
     */
    public static boolean V = printLog;
    /**
     * 显示消息(info)
     */
    public static boolean I = printLog;
    /**
     * 警告消息(warn)
     */
    public static boolean W = printLog;
    /**
     * 错误消息
     */
    public static boolean E = printLog;
    /**
     * wtf
     */
    public static boolean wtf = printLog;

    public static void d(String tag, String s) {
        if (D && s != null) {
            Log.d(tag, s);
        }
    }

    public static void d(String tag, String s, Throwable e) {
        if (D && s != null) {
            Log.d(tag, s, e);
        }
    }

    public static void v(String s) {
        if (V && s != null) {
            Log.v(getStackTraceName(), s);
        }
    }

    public static void v(String tag, String s) {
        if (V && s != null) {
            Log.v(tag, s);
        }
    }

    public static void v(String tag, String s, Throwable e) {
        if (V && s != null) {
            Log.v(tag, s, e);
        }
    }

    public static void i(String tag, String s) {
        if (I && s != null) {
            Log.i(tag, s);
        }
    }

    public static void i(String s) {
        if (I && s != null) {
            Log.i(getStackTraceName(), s);
        }
    }

    public static void i(String tag, String s, Throwable e) {
        if (I && s != null) {
            Log.i(tag, s, e);
        }
    }

    public static void w(String tag, String s) {
        if (W && s != null) {
            Log.w(tag, s);
        }
    }

    public static void w(String tag, Throwable e) {
        if (W) {
            Log.w(tag, e);
        }
    }

    public static void w(String tag, String s, Throwable e) {
        if (W) {
            Log.w(tag, s, e);
        }
    }

    public static void e(String tag, String s) {
        if (E && s != null) {
            Log.e(tag, s);
        }
    }

    public static void e(String s) {
        if (E && s != null) {
            Log.e(getStackTraceName(), s);
        }
    }

    public static void e(String tag, String s, Throwable e) {
        if (E && s != null) {
            Log.e(tag, s, e);
        }
    }

    /**
     * Writes through printStackTrace to standard error rather than through Log, so the output
     * carries no tag.
     */
    public static void e(Throwable e) {
        if (E && e != null) {
            e.printStackTrace();
        }
    }

    public static void wtf(String tag, String s) {
        if (wtf) {
            Log.wtf(tag, s);
        }
    }

    public static void wtf(String tag, String s, Throwable e) {
        if (wtf) {
            Log.wtf(tag, s, e);
        }
    }

    /**
     * Returns the class name joined directly to the method name with no separator, from the stack
     * frame at index 4. It returns an empty string when stack traces are disabled, and null when
     * the stack has four or fewer frames.
     */
    public static String getStackTraceName() {
        String stackTraceName = "";
        if (stackTraceEnabled) {
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            // Reset to null so that a stack too short for index 4 yields null rather than the
            // empty string.
            stackTraceName = null;
            if (stackTraceElements.length > 4) {
                stackTraceName = stackTraceElements[4].getClassName() + stackTraceElements[4].getMethodName();
            }
        }
        return stackTraceName;
    }
}
