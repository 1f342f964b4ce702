/*
 * Moves a WheelView in two ways. A drag passes the finger's pixel change straight to
 * wheel.doScroll, while scroll() and settling run a Scroller that the main-looper handler advances
 * about once a frame, passing each change in its Y to doScroll. When a MESSAGE_SCROLL run ends,
 * justify() starts a MESSAGE_JUSTIFY run to the nearest whole item; when that ends, the wheel
 * hears that scrolling finished.
 */
package com.evsanix.agent.ui.view.wheel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import unnamed.WheelFlingDetector;

/**
 * Turns drags, flings and programmatic scrolls of a WheelView into pixel steps on the main
 * looper, then settles the wheel on a whole item.
 */
public class WheelScroller {

	private static final int MESSAGE_SCROLL = 0;
	private static final int MESSAGE_JUSTIFY = 1;
	private static final int JUSTIFY_DURATION = 400;
	/** Milliseconds between two scroll steps, about one frame. */
	private static final int STEP_DELAY = 16;

	private final WheelView wheel;
	private final GestureDetector gestureDetector;
	private final Scroller scroller;
	private int lastScrollY;
	private float lastTouchedY;
	private boolean scrolling;

	private final Handler animationHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			scroller.computeScrollOffset();
			int currY = scroller.getCurrY();
			// Scroller Y grows with distance while doScroll takes downward pixels, so a positive
			// distance becomes negative steps, that is, later items.
			int delta = lastScrollY - currY;
			lastScrollY = currY;
			if (delta != 0) {
				wheel.doScroll(delta);
			}
			// Stops the run as soon as the target Y is reached rather than after the full
			// duration.
			if (currY == scroller.getFinalY()) {
				scroller.forceFinished(true);
			}
			if (!scroller.isFinished()) {
				animationHandler.sendEmptyMessageDelayed(msg.what, STEP_DELAY);
			} else if (msg.what == MESSAGE_SCROLL) {
				justify();
			} else {
				finishScrolling();
			}
			return true;
		}
	});

	public WheelScroller(Context context, WheelView wheel) {
		this.wheel = wheel;
		gestureDetector = new GestureDetector(context, new WheelFlingDetector(this));
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
	}

	public static void setLastScrollY(WheelScroller wheelScroller, int y) {
		wheelScroller.lastScrollY = y;
	}

	public static int getLastScrollY(WheelScroller wheelScroller) {
		return wheelScroller.lastScrollY;
	}

	public static Scroller getScroller(WheelScroller wheelScroller) {
		return wheelScroller.scroller;
	}

	public static void sendNextMessage(WheelScroller wheelScroller, int message) {
		wheelScroller.setNextMessage(message);
	}

	/** Scrolls by distance pixels (positive = on to later items) in time ms. */
	public void scroll(int distance, int time) {
		scroller.forceFinished(true);
		// Steps are measured from lastScrollY, so it must match startScroll's start of 0 or the
		// first step jumps.
		lastScrollY = 0;
		scroller.startScroll(0, 0, 0, distance, time);
		setNextMessage(MESSAGE_SCROLL);
		startScrolling();
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchedY = event.getY();
			scroller.forceFinished(true);
			// A new touch halts a running scroll and drops its queued steps, so they don't move
			// the wheel under the finger.
			animationHandler.removeCallbacksAndMessages(null);
			break;
		case MotionEvent.ACTION_MOVE:
			int distance = (int) (event.getY() - lastTouchedY);
			if (distance != 0) {
				startScrolling();
				wheel.doScroll(distance);
				// Advanced only when the wheel moved, so sub-pixel motion adds up instead of being
				// lost to the int cast.
				lastTouchedY = event.getY();
			}
			break;
		default:
		}
		// A fling goes on through the handler; any other release settles the wheel.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			justify();
		}
		return true;
	}

	private void setNextMessage(int message) {
		// Pending steps are cleared first, so an old run's steps stop when a new run starts.
		animationHandler.removeCallbacksAndMessages(null);
		animationHandler.sendEmptyMessage(message);
	}

	private void justify() {
		// For example, with 60-pixel rows and the content 40 pixels down, the distance is -20; its
		// steps add 20 to the offset, landing on the previous item.
		int distance = wheel.getJustifyDistance();
		if (distance != 0) {
			lastScrollY = 0;
			scroller.startScroll(0, 0, 0, distance, JUSTIFY_DURATION);
			setNextMessage(MESSAGE_JUSTIFY);
		} else {
			finishScrolling();
		}
	}

	private void startScrolling() {
		// The flag gives one start notice and one finish notice per scroll, however many drags or
		// steps it takes.
		if (!scrolling) {
			scrolling = true;
			wheel.notifyScrollingStarted();
		}
	}

	private void finishScrolling() {
		if (scrolling) {
			scrolling = false;
			wheel.notifyScrollingFinished();
		}
	}
}
