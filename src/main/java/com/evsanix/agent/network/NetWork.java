/*
 * Wraps Volley for the app's GET and POST calls. Each call adds uid and token from the logged-in
 * agent, then signs the request with a timestamp, nonce, MD5 signature and device fields. While a
 * call runs it can show a loading dialog, and OnRequestError checks each reply before it reaches
 * Listener.onResponse; failures go to onError with an ErrorType code. All instances share one
 * static request queue, and each request is tagged with its owner's name so cancelPendingRequests
 * can drop them. Uid and token are always added before signing, so they are covered by the
 * signature.
 */
package com.evsanix.agent.network;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.MD5;
import com.evsanix.agent.utils.PhoneUtil;
import com.evsanix.agent.utils.StringTool;
import com.evsanix.agent.utils.Util;
import com.evsanix.agent.ui.view.LoadingDialog;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NetWork {
	/**
	 * When true, request URLs and POST parameters are logged with the token value masked.
	 */
	public static boolean debug = true;
	public static boolean allowCache = false;
	/**
	 * Together with the per-call flag, lets PostRequest answer offline calls with onResponse(null,
	 * true) instead of an error.
	 */
	public static boolean allowQueue = false;
	/**
	 * Used for connectivity checks, loading dialogs, toasts and the version, channel and device
	 * fields added during signing.
	 */
	Context context;
	String tag;
	
	public NetWork(Activity activity,Class<?> cls) {
		this.context = activity;
		tag = cls.getName();
	}
	
	public NetWork(Context context,Class<?> cls) {
		this.context = context;
		tag = cls.getName();
	}
	
	public NetWork(Context context,String tag) {
		this.context = context;
		this.tag = tag;
	}
	
	private static RequestQueue requestQueue;

	/** Queue shared by every NetWork; each request carries its owner's tag for cancelPendingRequests. */
	public static void addToRequestQueue(Request<?> req, String tag) {
		// Created lazily on the application instance rather than an Activity, so one queue
		// outlives the screens that use it.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(AppController.getInstance());
		}
		req.setTag(tag);
		requestQueue.add(req);
	}

	/** Cancels the waiting and running requests of this tag. */
	public static void cancelPendingRequests(String tag) {
		if (requestQueue != null) {
			requestQueue.cancelAll(tag);
		}
	}

	/**
	 * Only cancels if the owner calls it, using the tag given at construction.
	 */
	protected void onStop() {
		cancelPendingRequests(tag);
	}
	
	public void GetRequest(String url,Listener listener,boolean needDialog,boolean allowCache){
		// Always adds uid and token, and uses the one cache flag for both reading and writing.
		GetRequest(url, listener,true, needDialog, allowCache,allowCache);
	}
	public void GetRequest(String url,Listener listener,boolean needUid,boolean needDialog,boolean allowCache){
		GetRequest(url, listener,needUid, needDialog, allowCache,allowCache);
	}
	public void GetRequest(String url,final Listener listener,boolean needUid,final boolean needDialog,boolean allowReadCache,final boolean allowWriteCache){
		// Parameters are appended with "&", so the URL must already contain "?" for getSignature
		// to find its query.
		if (needUid) {
			if (AppController.getInstance().getAgent()!=null) {
				url += "&uid=" + AppController.getInstance().getAgent().emp_id;
				url += "&token=" + AppController.getInstance().getAgent().token ;
			}else{
				url += "&uid=" + "0";
				url += "&token=" + "" ;
			}
			
		}
		// Runs after uid and token are appended, so their values are part of strParams in the
		// signature.
		url = getSignature(context, url);
		if (debug) {
			Log.e("get,"+needDialog+","+allowReadCache,url.replaceAll("token=[^&]*", "token=***"));
		}
		// Offline, nothing is sent. The dialog is hidden and a toast shown only when needDialog is
		// set, and the listener always gets NoNetNoCache.
		if (PhoneUtil.isNetworkConnected(context)) {
			if (needDialog) {
				LoadingDialog.showProgressDialog(context);
			}
			JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Method.GET,url, (JSONObject) null,
					new Response.Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							if (needDialog) {
								LoadingDialog.hideProgressDialog();
							}
							// Returns true when the reply carries an app-level error, which is
							// then routed to onError as RequestError with the reply itself.
							if (!OnRequestError.onRequestError(context, response, needDialog)) {
								if (listener != null) {
									listener.onResponse(response,false);
								}
									if (allowWriteCache) {
										if (allowCache) {
										}
									}
								
							}else{
								if (listener != null) {
									listener.onError(Listener.ErrorType.RequestError, response);
								}
							}
						}
					}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					if (needDialog) {
						LoadingDialog.hideProgressDialog();
					}
					// Unlike PostRequest, the transport-error toast is shown even when needDialog
					// is false.
					Toast.makeText(context, VolleyErrorHelper.getMessage(error), Toast.LENGTH_SHORT).show();
					if (listener != null) {
						listener.onError(Listener.ErrorType.VolleyError, null);
					}
				}
			});
			addToRequestQueue(jsonObjectRequest,tag);
		}
			else {
				if (needDialog) {
					LoadingDialog.hideProgressDialog();
					Toast.makeText(context, R.string.NetWork_nonet, Toast.LENGTH_SHORT).show();	
				}
				if (listener != null) {
					listener.onError(Listener.ErrorType.NoNetNoCache,null);
				}
		}
	}
	public void PostRequest(String url,final Map<String, String> params,final Listener listener,boolean needDialog,boolean allowQueue) {
		PostRequest(url, params, listener, true,needDialog,allowQueue);
	}
	public void PostRequest(String url,final Map<String, String> params,final Listener listener,boolean needUid,final boolean needDialog,boolean allowQueue) {
		// Writes uid and token into the caller's map, so the same map cannot be reused without
		// carrying them over.
		if (needUid) {
			if (AppController.getInstance().getAgent()!=null) {
				params.put("uid",AppController.getInstance().getAgent().emp_id);
				params.put("token", AppController.getInstance().getAgent().token);	
			}else{
				params.put("uid","0");
				params.put("token", "");	
			}
		}
		if (debug) {
			Log.e("post", url);
		}
		// Offline with both the per-call and static queue flags set, no request is made. The
		// listener gets a null response with isCache true, and must handle that null.
		if (!PhoneUtil.isNetworkConnected(context)&&allowQueue&&NetWork.allowQueue) {
			if (needDialog) {
				LoadingDialog.hideProgressDialog();
			}
			listener.onResponse(null,true);
		}else{
			if (PhoneUtil.isNetworkConnected(context)) {
				if (needDialog) {
					LoadingDialog.showProgressDialog(context);
				}
				// Adds timestamp, nonce, signature and device fields to params in place; the
				// returned map is the same object, so the return value is not needed.
				postSignature(context, url, params);
				if (debug) {
						// Turns the map's toString into a query-like string, e.g. {a=1, b=2}
						// becomes &a=1&b=2, then masks the token.
						Log.e("post", ("&"+params.toString().replace("{","").replace("}","").replace(" ","").replace(",", "&")).replaceAll("token=[^&]*", "token=***"));
				}
				StringRequest sr = new StringRequest(Method.POST, url,
						new Response.Listener<String>() {
							@Override
							public void onResponse(String response) {
								if (needDialog) {
									LoadingDialog.hideProgressDialog();
								}
								if (listener != null) {
									try {
										// A body that is not JSON is reported as VolleyError with
										// a null object, plus a toast when needDialog is set.
										JSONObject jo = new JSONObject(response);
										if (!OnRequestError.onRequestError(context, jo, needDialog)) {
											listener.onResponse(jo,false);
										}else{
											listener.onError(Listener.ErrorType.RequestError, jo);
										}
									} catch (JSONException e) {
										e.printStackTrace();
										if (debug) {
											Log.e("JSON", response);
										}
										if (needDialog) {
											Toast.makeText(context, R.string.NetWork_errorresponse, Toast.LENGTH_SHORT).show();
										}
										listener.onError(Listener.ErrorType.VolleyError, null);
										
									}
								}
							}
						}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						error.printStackTrace();
						if (needDialog) {
							LoadingDialog.hideProgressDialog();
							Toast.makeText(context, VolleyErrorHelper.getMessage(error), Toast.LENGTH_LONG).show();
						}
						if (listener != null) {
							listener.onError(Listener.ErrorType.VolleyError, null);
						}
					}
				}) {
					// Volley sends this signed map as the form-encoded POST body.
					protected Map<String, String> getParams() {
						return params;
					};
				};
				addToRequestQueue(sr,tag);
			} else {
				if (needDialog) {
					LoadingDialog.hideProgressDialog();
					Toast.makeText(context, R.string.NetWork_nonet, Toast.LENGTH_SHORT).show();
				}
					listener.onError(Listener.ErrorType.NoNetNoCache,null);
			}
		}
		
	}
	
	/**
	 * Takes the query after the first "?", splits it on "&" and sorts the whole key=value strings.
	 * It skips keys action, p, city and any starting with json_str or mybug, then joins the
	 * URL-decoded values in that order. For "?b=2&a=1&action=x", sorting gives a=1, action=x, b=2,
	 * and skipping action leaves "12". The signature is the MD5 of signature(timestamp, nonce)
	 * followed by those values.
	 */
	public static String getSignature(Context context, String url) {
		String[] paramsNeedCheck = url.split("\\?")[1].split("&");
		Arrays.sort(paramsNeedCheck);
		String strParams = "";
		for (String param : paramsNeedCheck) {
			// "p=" only matches the exact key p, so a key like page is still signed, while
			// json_str and mybug match as prefixes.
			if (param.startsWith("action=")
					|| param.startsWith("p=")
					|| param.startsWith("city=")
					|| param.startsWith("json_str")
					|| param.startsWith("mybug")) {
				continue;
			}
			// A parameter without "=" gives indexOf -1, so its whole text is used as the value.
			String value = param.substring(param.indexOf("=") + 1,
					param.length());
			value = Util.urlDeCode(value);
			strParams += value;
		}
		String timestamp = timestamp();
		url += "&timestamp=" + timestamp;
		String noncestr = StringTool.RandomString(10);
		url += "&nonce=" + noncestr;
		try {
			url += "&signature="
					+ MD5.md5((signature(timestamp, noncestr) + strParams));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// These fields are appended after the signature, so they are not covered by it.
		url += "&device_type="
				+ "1";
		url += "&ver="
				+ Util.getVersionName(context);
		url += "&channel="
				+ Util.getChannel(context);
		url += "&device_id="
				+ Util.Installation(context);
		return url;
	}

	public static Map<String, String> postSignature(Context context, String url,
			Map<String, String> params) {
		// Rebuilds key=value strings from the map so that POST sorting and skipping match the GET
		// rules in getSignature.
		String[] paramsNeedCheck_array = new String[params.size()];
		int count = 0;
		for (Map.Entry<String, String> entry : params.entrySet()) {
			paramsNeedCheck_array[count] = entry.getKey() + "=" + entry.getValue();
			count++;
		}
		Arrays.sort(paramsNeedCheck_array);
		String strParams = "";
		for (String param : paramsNeedCheck_array) {
			if (param.startsWith("action=")
					|| param.startsWith("p=")
					|| param.startsWith("city=")
					|| param.startsWith("json_str")
					|| param.startsWith("mybug")) {
				continue;
			}
			String value = param.substring(param.indexOf("=") + 1,
					param.length());
			value = Util.urlDeCode(value);
			strParams += value;
			if (debug) {
				Log.e("验证签名参数之前：", param.replaceAll("^token=.*", "token=***") + "|");
			}
		}
		String timestamp = timestamp();
		// Timestamp, nonce and the device fields are added after strParams is built, so they are
		// not signed as parameters.
		params.put("timestamp", timestamp);
		String noncestr = StringTool.RandomString(10);
		params.put("nonce", noncestr);
		try {
			params.put("signature",
					MD5.md5(signature(timestamp, noncestr) + strParams));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		params.put("device_type", "1");
		params.put("ver", Util.getVersionName(context));
		params.put("channel", Util.getChannel(context));
		params.put("device_id", Util.Installation(context));
		return params;
	}

	/**
	 * Hashes a fixed prefix with the timestamp and nonce. Callers then append the parameter values
	 * and hash again.
	 */
	private static String signature(String timestamp, String noncestr)
			throws NoSuchAlgorithmException {
		String s = "SIGNATURE_SALT_PLACEHOLDER" + timestamp + noncestr;
		return MD5.md5(s);
	}

	private static String timestamp() {
		return CalendarTool.getCurrent()+ "";

	}
	/**
	 * onError has an empty default, so subclasses override it only when they need failure
	 * handling. In this class isCache is only true on the offline queued POST path.
	 */
	public static abstract class Listener {
		/**
		 * Plain int codes passed as onError's first argument.
		 */
		public static class ErrorType{
			public static int RequestError = 0;
			public static int VolleyError = 1;
			public static int NoNetNoCache = 3;
		}
		public void onError(int errorType,JSONObject jo){
		
		}
		public abstract void onResponse(JSONObject response,boolean isCache);	
	}
}
