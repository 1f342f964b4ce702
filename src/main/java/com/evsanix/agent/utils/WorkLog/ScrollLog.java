/*
 * Logs which way a list page is scrolled. ScrollListener returns a ScrollLogListener built around
 * this object, and Scroll compares each first visible item with the previous one. While the static
 * ScrollLog flag (true by default) is set, a larger index is written as 上滑 and a smaller one as
 * 下滑, both to J_Log and to the SCROLL_LOG preferences file.
 */
package com.evsanix.agent.utils.WorkLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.AbsListView;

import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.utils.CalendarTool;

import unnamed.ScrollLogListener;

public class ScrollLog {
    public static boolean ScrollLog = true;
    public static boolean debug = false;
    public SharedPreferences sp;
    public String dir = "SCROLL_LOG";
    public String pageName = "";
    /**
     * -1 means there is no baseline yet. Example: from -1, position 0 only sets it; a move from 3 to 1
     * logs 下滑; an unchanged position logs nothing.
     */
    int lastPosition = -1;
    /**
     * Created once per instance, so ScrollListener returns the same listener on every call.
     */
    AbsListView.OnScrollListener scrollListener = new ScrollLogListener(this);
    public Context context;

    public ScrollLog(BaseActivity context) {
        this.pageName = context.pageName();
        this.context = context;
    }

    private void ensureSharedPrefs() {
        if (sp == null) {
            sp = context.getSharedPreferences(dir, Context.MODE_PRIVATE);
        }
    }

    public AbsListView.OnScrollListener ScrollListener() {
        return scrollListener;
    }

    public void Scroll(int firstVisibleItem) {
        // Passing -1 resets the baseline, and the first position after it only sets it; neither logs.
        if (firstVisibleItem == -1 || lastPosition == -1) {
            lastPosition = firstVisibleItem;
            return;
        }
        if (firstVisibleItem > lastPosition) {
            if (ScrollLog) {
                ensureSharedPrefs();
                // commit writes synchronously before returning. The key is the current time as
                // text; the value is the page name, four spaces and the direction, so entries with
                // the same time string replace each other.
                sp.edit().putString("" + CalendarTool.getCurrent(), pageName+ "    " + "上滑").commit();
                J_Log.e(pageName, "上滑");
            }
        } else if (firstVisibleItem < lastPosition) {
            if (ScrollLog) {
                ensureSharedPrefs();
                sp.edit().putString("" + CalendarTool.getCurrent(), pageName+ "    " + "下滑").commit();
                J_Log.e(pageName, "下滑");
            }
        }
        // Runs for every position other than -1, even when nothing was logged, so the next call
        // compares against this one.
        lastPosition = firstVisibleItem;
    }
}
