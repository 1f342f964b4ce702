/*
 * Debounces clicks by forwarding onClick to the subclass's onViewClick only when at least 500 ms
 * of wall-clock time have passed since the last forwarded click.
 */
package com.evsanix.agent.j_libs.listener;

import android.view.View;

public abstract class J_OnViewClickListener implements View.OnClickListener {

    private long lastClickTime = 0;

    private long currentTime = 0;

    //两次点击按钮之间的间隔，目前为500ms
    private final int interval = 500;

    @Override
    public void onClick(View v) {
        v.getId();
        currentTime = System.currentTimeMillis();
        // lastClickTime moves only on forwarded clicks, so clicks at 1000, 1300 and 1600 ms
        // forward the first and the third (1600 - 1000 = 600 >= 500).
        if (currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime;
            onViewClick(v);
        }
    }

    public abstract void onViewClick(View v);
}
