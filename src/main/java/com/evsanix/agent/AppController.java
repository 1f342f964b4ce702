/*
 * Application subclass that holds a static instance and the current Agent, kept in memory and
 * saved in shared preferences under a key that includes the API base URL. onCreate initializes the
 * VOD SDK in every process. The rest of startup runs only in the process named after the package:
 * J_SDK starts from build flags, then the map SDK, HTTP config, error-log upload and push service.
 * initSdkConfig writes into J_SDK.getConfig(), so it must run after J_SDK.start.
 */
package com.evsanix.agent;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushManager;
import com.baidu.mapapi.SDKInitializer;
import com.gensee.vod.VodSite;
import com.evsanix.agent.consts.J_Consts;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.j_libs.J_LibsConfig;
import com.evsanix.agent.j_libs.J_SDK;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.Object2String;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.utils.Util;
import com.evsanix.agent.utils.exception.CommitLogUtil;

import java.util.HashMap;

/**
 * application
 */
public class AppController extends Application{

	private static AppController instance;
	private Agent agent;

	/**
	 * Because the key ends with NETApi.BASE_URL, each server keeps its own saved agent; passing
	 * null stores an empty string, which getAgent treats as absent.
	 */
	public void setAgent(Agent agent) {
		this.agent = agent;

		if (agent == null) {
			SharedPreferencesUtils.save("AGENT" + NETApi.BASE_URL, "");
		} else {
			SharedPreferencesUtils.save("AGENT" + NETApi.BASE_URL, Object2String.Object2String(agent));
		}
	}
	public Agent getAgent() {
		// Restores lazily from preferences; an empty value or a null deserialization falls back to
		// a blank Agent, so callers never get null.
		if (this.agent == null) {
			String json = SharedPreferencesUtils.get("AGENT" + NETApi.BASE_URL, "");
			if (!TextUtils.isEmpty(json)) {
				this.agent = (Agent) Object2String.String2Object(json);
			}
			if (this.agent == null) {
				this.agent = new Agent();
			}
		}

		return this.agent;
	}

	@Override
	public void onCreate() {

		super.onCreate();

		instance = this;
		VodSite.init(this, null);

		// getProcessUid returns -1 unless this pid matches the process named after the package, so
		// other processes of the app skip the setup below.
		if(getProcessUid() > 0) {
			J_LibsConfig lib_cfg = new J_LibsConfig();
			lib_cfg.LOG_ENABLE = BuildConfig.DEBUG || BuildConfig.LOG_DEBUG;
			lib_cfg.CRASH_LOG_ENABLE = BuildConfig.CRASH_LOG_ENABLE;
			lib_cfg.SEND_ERROR_TO_SERVER = BuildConfig.SEND_ERROR_TO_SERVER;
			lib_cfg.API_SETTING = BuildConfig.API_SETTING;
			J_SDK.start(lib_cfg, this);

			try {
                SDKInitializer.initialize(this);
			}catch (java.lang.ExceptionInInitializerError error){
				J_Log.e(error);
			}

			initSdkConfig();
			if(J_SDK.getConfig().SEND_ERROR_TO_SERVER) {
				CommitLogUtil.sendErrorLog();
			}
            // 百度推送
            PushManager.startWork(this,
                    0,
                    J_Consts.BAI_DU_PUSH_API_KEY
			);
		}
	}

	public static synchronized AppController getInstance() {
		return instance;
	}

	/**
	 * Scans the running processes for one that matches both this pid and the package name, and
	 * returns its uid, or -1 if none matches.
	 */
	private int getProcessUid(){
		int uid = -1;
		int pid = android.os.Process.myPid();
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
			if (processInfo.processName.equals(this.getPackageName()) && processInfo.pid == pid) {
				uid = processInfo.uid;
				break;
			}
		}
		return uid;
	}

	private void initSdkConfig(){
		J_SDK.getConfig().TIMEOUT_HTTP_REQUEST = 30000;
		J_SDK.getConfig().CONNECT_TIMEOUT_REQUEST = 30000;
		J_SDK.getConfig().READ_TIMEOUT_REQUEST = 30000;
		J_SDK.getConfig().RETRY_HTTP_TIMES = 3;

		// These values are handed to J_NetManager as its common parameters.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("device_type", "1");
		params.put("ver", Util.getVersionName(this));
		params.put("channel", Util.getChannel(this));
		params.put("device_id", Util.Installation(this));
		params.put("c_os_ver", Build.VERSION.RELEASE);
		params.put("push_channelid", J_SDK.getConfig().getBaiduChannelId());
		params.put("gmt", CalendarTool.getTimeZoneName());
		J_NetManager.getInstance().setCommonParams(params);
	}
}
