/*
 * Logs entering and leaving a page from the activity's onResume and onPause. While the static
 * PageLog flag, false by default, is set, each call also stores an entry in the PAGE_LOG
 * preferences file, which is opened on the first write.
 */
package com.evsanix.agent.utils.WorkLog;

import android.content.Context;
import android.content.SharedPreferences;

import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.utils.CalendarTool;

public class PageLog {
    /**
     * Shared by every instance, so one assignment turns storing on or off for all pages at once.
     */
    public static boolean PageLog = false;
    public static boolean debug = false;
    public SharedPreferences sp;
    public String dir = "PAGE_LOG";
    public String pageName = "";
    public Context context;

    public PageLog(BaseActivity context) {
        this.pageName = context.pageName();
        this.context = context;
    }

    private void ensureSharedPrefs() {
        if (sp == null) {
            sp = context.getSharedPreferences(dir, Context.MODE_PRIVATE);
        }
    }

    private static String currentTimestamp() {
        return CalendarTool.getCurrent() + "";
    }

    public void onResume() {
        J_Log.e("进入页面", pageName);
        if (PageLog) {
            ensureSharedPrefs();
            // The key is the current time as text and the value is the label, a comma, then the
            // page name; a second entry with the same time string replaces the first, and apply
            // writes it in the background.
            sp.edit().putString(currentTimestamp(), "进入页面," + pageName).apply();
        }
    }

    public void onPause() {
        J_Log.e("离开页面", pageName);
        if (PageLog) {
            ensureSharedPrefs();
            sp.edit().putString(currentTimestamp(), "离开页面," + pageName).apply();
        }
    }
}
