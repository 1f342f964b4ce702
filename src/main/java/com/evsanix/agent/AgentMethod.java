/*
 * Caches the screen width and height in static fields after the first lookup. It also keeps the
 * username in shared preferences under USER_KEY, passing the value through
 * DES.encryptDataReversible both when saving and when reading.
 */
package com.evsanix.agent;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evsanix.agent.utils.DES;
import com.evsanix.agent.utils.SharedPreferencesUtils;

public class AgentMethod {

	// 首先保存屏幕相关，下次可以直接使用
	private static int screenWidth = -1;
	private static int screenHeight = -1;

	/**
	 * Returns the cached width once it is set. Otherwise it reads the default display's metrics
	 * through WindowManager and stores widthPixels, so later calls never query the display again.
	 */
	public static int w(Context context){
		if (screenWidth != -1)
			return screenWidth;
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);

		DisplayMetrics metric = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metric);

		screenWidth = metric.widthPixels;
		return screenWidth;
	}

	/**
	 * Uses the same caching as w, but for heightPixels; the two caches fill independently of each
	 * other.
	 */
	public static int h(Context context){

		if (screenHeight != -1)
			return screenHeight;

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);

		DisplayMetrics metric = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metric);

		screenHeight = metric.heightPixels;
		return screenHeight;
	}

//需要保存的东西

	
	static final String USER_KEY = "username";	//用户名字
	private static final String SCREEN_WIDTH_KEY = "SCREEN_WIDTH";
    
    
    
    public static void save_username(Context context,String username){
    	SharedPreferencesUtils.save(context, USER_KEY, DES.encryptDataReversible(username));
    }
    
    public static String get_username(Context context){
    	return DES.encryptDataReversible(SharedPreferencesUtils.get(context, USER_KEY, ""));
    }
    
    public static void clear_username(Context context){
    	SharedPreferencesUtils.save(context, USER_KEY, "");
    }

}
