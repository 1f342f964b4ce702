/*
 * Stores POST requests in a private SharedPreferences file so they can be sent later. add2Queue
 * writes each request, hasConnected sends everything stored, and a response handler removes an
 * entry once the server answers. Keys and values both pass through DES.encryptDataReversible, and
 * the parameter map is first turned into a string by Object2String. A request has to be queued
 * before hasConnected runs, or that run will not send it.
 */
package com.evsanix.agent.network.postqueue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.DES;
import com.evsanix.agent.utils.Object2String;

import java.util.Map;

import org.json.JSONObject;

public class NetWork_PostQueue {

	private static SharedPreferences sp;

	private static String TAG = "PostQueue", dir = "POST_QUEUE";

	public static boolean debug = false;
	
	/**
	 *  先添加入队列,然后再去发送｡
	 *  add2Queue 和hasConnected的顺序不能乱。
	 *  
	 *	添加post请求到队列，网络连接上时调用hasConnected，发送队列中的所有post请求。
	 *  当post成功时，从队列中删除对应的post请求。
	 * */
	
	public static void add2Queue(Context c,String url,Map<String, String> params){
		
		if(!hasInit(c)) return;
		
		if(debug){
			Log.i(TAG, "添加任务："+url);
		}
		// The suffix "&qwer=" plus the current time makes the same URL queued twice into two
		// separate entries; sendPost strips the suffix again before sending.
		sp.edit().putString(
				DES.encryptDataReversible(url + "&qwer="+CalendarTool.getCurrent()),
				DES.encryptDataReversible(Object2String
						.Object2String(params))).commit();
	}

	/**
	 * Opens the preferences file lazily and always returns true, so the guards in callers never
	 * stop a call.
	 */
	private static boolean hasInit(Context c) {
		if (sp == null) {
			sp = c.getApplicationContext().getSharedPreferences(dir,
					Context.MODE_PRIVATE);
		}
		return true;
	}

	public static void hasConnected(Context c) {
		
		if (!hasInit(c))
			return;

		sendPost(c);
	}
	
	private static NetWork mNetWork = null;

	private static void sendPost(Context c) {
		// getAll gives a snapshot, so entries removed by callbacks during the loop do not disturb
		// the iteration.
		Map<String, ?> queued = sp.getAll();
		
		if(debug){
			Log.i(TAG, "队列中剩余:"+queued.size()); 
		}
		
		if(queued.size()==0) {
			return; 
		}
		
		for (Map.Entry<String, ?> entry : queued.entrySet()) {
			// the stored key, needed to remove the entry from the queue
			final String key = entry.getKey();
			// Runs the stored key back through the same DES call to recover the URL with its
			// "&qwer=" suffix.
			final String url = DES.encryptDataReversible(entry.getKey());
			@SuppressWarnings("unchecked")
			Map<String,String> params = (Map<String,String>)Object2String.String2Object(DES.encryptDataReversible(entry.getValue().toString()));
			
			// One NetWork instance, tagged with this class, is created on first use and reused for
			// every later send.
			if(mNetWork == null) mNetWork = new NetWork(c, NetWork_PostQueue.class);
			mNetWork.PostRequest(url.split("&qwer=")[0], params, new NetWork.Listener() {
				@Override
				public void onResponse(JSONObject response,boolean isCache) {
					if(debug){
						Log.e(TAG, "suc remove");
					}
					// Removes the entry by its stored key, not by the decoded URL.
					sp.edit().remove(key).commit();
				}
				@Override
				public void onError(int type, JSONObject e_info) {
					super.onError(type, e_info);
					// Request errors also drop the entry; any other error type leaves it queued
					// for the next hasConnected.
					if(type == NetWork.Listener.ErrorType.RequestError){
						sp.edit().remove(key).commit();
					}
				}
			}, false, false);
		}

	}
}
