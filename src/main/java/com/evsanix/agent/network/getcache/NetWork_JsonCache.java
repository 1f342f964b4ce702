/*
 * Links a context with a tag, the name of a given class, so that requests queued under that tag
 * can be cancelled as a group. The static flags are shared by every instance.
 */
package com.evsanix.agent.network.getcache;

import android.app.Activity;
import android.content.Context;

import com.evsanix.agent.network.NetWork;

public class NetWork_JsonCache {

	Context context;
	String tag;
	public static boolean allowCache = false;

	public <T> NetWork_JsonCache(Activity a, Class<T> tagclass) {
		context = a;
		// The full class name, so two classes with the same simple name still get different tags.
		tag = tagclass.getName();
	}

	public <T> NetWork_JsonCache(Context c, Class<T> tagclass) {
		context = c;
		tag = tagclass.getName();
	}
	
	/**
	 * 	取消请求队列中属于该tag的等待或正在进行中的所有请求。
	 *  */
	protected void onStop(){
		// Needs the same tag that the requests were queued under.
		NetWork.cancelPendingRequests(tag);
	}
	
	public static boolean  debug = false;
	
}
