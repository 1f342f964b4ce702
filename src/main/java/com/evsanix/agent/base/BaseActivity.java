/*
 * Abstract base for the app's activities. Each subclass must supply pageName. When each instance
 * is constructed, it creates a NetWork, a PageLog and a ScrollLog. onResume and onPause forward to
 * the PageLog, and onCreate installs a CrashHandler as the default uncaught exception handler when
 * NETApi.catchLog is set. Starting or finishing an activity through the overridden methods plays
 * fixed slide or scale transitions, and the NoAnim variants call the framework method directly to
 * skip them.
 */
package com.evsanix.agent.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.WorkLog.PageLog;
import com.evsanix.agent.WorkLog.ScrollLog;
import com.evsanix.agent.exception.CrashHandler;
import com.evsanix.agent.network.NETApi;
import com.evsanix.agent.network.NetWork;

/**
 * 基础Activity
 * 
 */
public abstract class BaseActivity extends Activity {
	public long exitTime = 0;// 记录退出时间
	/**
	 * This is null until onCreate runs, so field initializers and constructors must not depend on
	 * it.
	 */
	protected Context mContext;
	/**
	 * getClass() gives the concrete subclass, so each NetWork is tied to the actual page type.
	 */
	public NetWork mNetWork = new NetWork(BaseActivity.this, getClass());
	PageLog mPageLog = new PageLog(BaseActivity.this);

	protected ScrollLog mScrollLog = new ScrollLog(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;
		if (NETApi.catchLog) {
			// 捕获未处理的异常
			CrashHandler crashHandler = new CrashHandler(this);
			crashHandler.init(this);

			Thread.setDefaultUncaughtExceptionHandler(crashHandler);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		mPageLog.onResume();
	}

	@Override
	protected void onPause() {

		mPageLog.onPause();
		super.onPause();
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// overridePendingTransition has to follow the start or finish call directly to affect that
		// transition, which is why each wrapper calls it right after super.
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	public void ActivityNoAnim(Intent intent) {
		super.startActivity(intent);
	}

	/**
	 * 进入 更大的界面
	 */
	public void startActivityBiger(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.big_in, R.anim.none);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	public abstract String pageName();

	public void finishNoAnim() {
		super.finish();

	}

	@Override
	public void finish() {
		super.finish();
		// back() supplies the exit animation. finishNoAnim and finishSmaller call super.finish
		// directly so they avoid this one.
		back();

	}

	public void back() {
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * 上一个界面是更大的界面
	 */
	public void finishSmaller() {
		super.finish();
		overridePendingTransition(R.anim.none, R.anim.small_out);
	}

	/**
	 * Its one View parameter gives it the signature that android:onClick in a layout requires. It
	 * delegates to finish, so it plays the slide-back animation.
	 */
	public void back(View v) {
		finish();
	}

}
