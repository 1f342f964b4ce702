/*
 * Keeps a disk cache of network responses in two private SharedPreferences files, one holding the
 * time each key was stored and one holding the response text after DES.encryptDataReversible, both
 * using the same key. getKey turns a request URL into that key via MD5. The rest read, write or
 * remove entries by key. init or hasInit must run first, and only with NetWork.allowCache set,
 * because every other method uses both preference files directly.
 */
package com.evsanix.agent.network.getcache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.DES;
import com.evsanix.agent.utils.MD5;

public class NetWorkSP {
	/**
	 * Both stay null until init runs with caching allowed; both files are cleared and removed
	 * together so their keys stay in step.
	 */
	private static SharedPreferences time, content;

	private static String TAG = "NetWorkSP";

	private static final String time_dir = "NET_CACHE_TIME",
			content_dir = "NET_CACHE_CONTENT";

	public static boolean debug = false;

	public static void init(Context c) {
		// When caching is off nothing is opened, so later calls other than getKey would find these
		// fields null.
		if (NetWork.allowCache) {
			time = c.getApplicationContext().getSharedPreferences(time_dir,
					Context.MODE_PRIVATE);
			content = c.getApplicationContext().getSharedPreferences(
					content_dir, Context.MODE_PRIVATE);
		}
	}

	/**
	 * Opens the files only if either is still null, and returns true whether or not init could
	 * open them.
	 */
	public static boolean hasInit(Context c) {
		if (time == null || content == null) {
			init(c);
		}
		return true;
	}

	/**
	 * return a special Id of String:UR_L MD5
	 */
	public static String getKey(String url) {
		// Drops everything from "&timestamp" and then from "&token", and strips the fixed host
		// prefix, so requests differing only in those parts share one key, e.g.
		// "a?x=1&token=t&timestamp=9" hashes as "a?x=1".
		String key = url.split("&timestamp")[0].split("&token")[0].replace(
				"http://api2.service.example/", "");
		if (debug) {
			Log.i(TAG, key);
		}
		return MD5.md5(key);
	}

	/**
	 * Checks only the time file, because put writes the time before the content.
	 */
	public static boolean contains(String key) {
		return time.contains(key);
	}

	public static void put(String key, String msg) {
		if (debug)
			Log.e(TAG, "put " + key);
		try {
			// The time is committed before encryption runs, so if encryption throws, the key has a
			// time but no content, and msg then sees an empty stored string.
			time.edit().putLong(key, CalendarTool.getCurrent()).commit();
			String encode_msg = DES.encryptDataReversible(msg);
			content.edit().putString(key, encode_msg).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static long time(String key) {
		// 0 means the key was never stored or has been removed.
		return time.getLong(key, 0);
	}

	public static String msg(String key) {
		if (debug)
			Log.e(TAG, "get " + key);
		String msg = "";
		try {
			// The stored string goes back through the same DES call that put used; a missing key
			// passes an empty string, and any exception leaves the result as "".
			msg = DES.encryptDataReversible(content.getString(key, ""));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return msg;
	}

	public static void remove(String key) {
		// Both files are committed one after the other, so for a moment one may still hold the
		// key.
		time.edit().remove(key).commit();
		content.edit().remove(key).commit();
	}

	// Clear all of NetWork's cache
	public static void clear() {
		// Wipes every cached response, whatever URL it came from.
		time.edit().clear().commit();
		content.edit().clear().commit();
	}
}
