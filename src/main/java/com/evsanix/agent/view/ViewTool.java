/*
 * Embeds activities as views through a LocalActivityManager, using the intent's action string as
 * the activity id. The same action must therefore be passed to start and later destroy an
 * activity, and different activities need different actions.
 */
package com.evsanix.agent.view;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class ViewTool {
	// activity转换为view
	public static View activity2view(LocalActivityManager mLocalActivityManager,Intent intent) {
		Window w = mLocalActivityManager.startActivity(intent.getAction(),intent);
		View view = null;
		if (w != null) {
			view = w.getDecorView();
		}
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			view.setFocusable(true);
			((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
			return view;
		}
		return null;
	}
	
	// 销毁activity
	public static void destoryActivity(LocalActivityManager mLocalActivityManager,Intent intent) {
		// The true argument also finishes the activity, not just its window.
		mLocalActivityManager.destroyActivity(intent.getAction(), true);
	}
}
