/*
 * Writes page enter and leave entries to the PAGE_LOG preferences file, keyed by timestamp, when
 * the owning activity calls onResume and onPause.
 */
package com.evsanix.agent.WorkLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.utils.CalendarTool;

public class PageLog{
	
	public static boolean PageLog = false;
	
	public static boolean debug = false;
	Context context;
	SharedPreferences sp;
	String dir = "PAGE_LOG";
	String pageName;
	public PageLog(BaseActivity baseActivity){
		this.pageName = baseActivity.pageName();
		this.context = baseActivity;
	}
	
	
	private void init(){
		if(sp == null)
			sp = this.context.getSharedPreferences(dir, Context.MODE_PRIVATE);
	}
	
	
	/**
	 * The debug log runs before the PageLog switch check, so it prints even when recording is off.
	 * Writes use apply, which saves asynchronously.
	 */
	public void onResume() {
		if(debug)
			Log.e("进入页面", pageName);
		
		if(!PageLog)
			return;
		
		init();
		sp.edit().putString(timestamp(), "进入页面," + pageName).apply();
	}
	public void onPause() {
		if(debug)
			Log.e("离开页面", pageName);
		
		if(!PageLog)
			return;
		
		init();
		sp.edit().putString(timestamp(), "离开页面," + pageName).apply();
	}
	
	private void clear() {
		init();
		sp.edit().clear().commit();
	}
	
	private static String timestamp(){
		return CalendarTool.getCurrent()+"";
	}

}
