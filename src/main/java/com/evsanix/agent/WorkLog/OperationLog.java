/*
 * Records click events in the private shared-preferences file OPERATION_LOG when the static
 * OperationLog switch is on, one entry per click keyed by the current timestamp. The static
 * onClick forms all go through one lazily built instance that holds the application context, and
 * they prefix the page name of the given fragment or activity. An instance built from a ViewGroup
 * instead makes itself that view's touch listener and feeds the events to a GestureDetector.
 */
package com.evsanix.agent.WorkLog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.ui.base.BaseFragment;
import com.evsanix.agent.utils.CalendarTool;

public class OperationLog implements View.OnTouchListener,
		GestureDetector.OnGestureListener {
	public static boolean OperationLog = false;
	public static boolean debug = false;
	private GestureDetector detector = new GestureDetector(this);
	Context context;
	SharedPreferences sp;
	String dir = "OPERATION_LOG";
	ViewGroup vg;
	public OperationLog(ViewGroup vg){
		this.vg = vg;
		vg.setOnTouchListener(this);
	}
	
	public OperationLog(Context context){
		this.context = context;
	}
	
	private void init(){
		if(sp == null)
			sp = this.context.getSharedPreferences(dir, Context.MODE_PRIVATE);
	}

	int MAJOR_MOVE = 20;

	/**
	 * Does nothing while the OperationLog switch is false; otherwise it writes the value "点击," +
	 * TAG with a synchronous commit. Because the keys are timestamp strings, a second click that
	 * produces the same timestamp replaces the first entry.
	 */
	public void _onClick(String TAG) {
		
		if(!OperationLog)
			return;
		
		if(debug)
			Log.e("OperationLog", "点击,"+TAG);
			
		
		init();
		sp.edit().putString(timestamp(), "点击," + TAG).commit();
	}
	
	private static OperationLog appLog;

	/** The app-wide log that the static onClick forms write to, made on first use. */
	private static OperationLog appLog(Context context) {
		if (appLog == null) {
			appLog = new OperationLog(context.getApplicationContext());
		}
		return appLog;
	}

	public static void onClick(BaseFragment mBaseFragment, String TAG) {
		appLog(mBaseFragment.getActivity())._onClick(mBaseFragment.pageName()+","+TAG);
	}
	public static void onClick(BaseActivity mBaseActivity, String TAG) {
		appLog(mBaseActivity)._onClick(mBaseActivity.pageName()+","+TAG);
	}
	public static void onClick(Context context, String TAG) {
		// With no page name, the stored value becomes "点击,," followed by TAG.
		appLog(context)._onClick(","+TAG);
	}
	
	private void clear() {
		init();
		sp.edit().clear().commit();
	}
	

	
	private static String timestamp(){
		return CalendarTool.getCurrent()+"";
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}


	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}
	

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		int dx = (int) (e2.getX() - e1.getX());
		if (Math.abs(dx) > MAJOR_MOVE && Math.abs(velocityX) > Math.abs(velocityY)) {
		}
		
		return false;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so the view still handles it after the
		// detector has seen it.
		detector.onTouchEvent(event);
		return false;
	}
	
	
	
}
