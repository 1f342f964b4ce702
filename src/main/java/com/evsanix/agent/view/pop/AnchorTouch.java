package com.evsanix.agent.view.pop;

import android.view.MotionEvent;
import android.view.View;

/**
 * A popup's touch interceptor that records whether an outside touch landed on the popup's anchor.
 * That touch dismisses the popup before the anchor's click, which then finds showFlag still set
 * and only clears it.
 */
class AnchorTouch implements View.OnTouchListener {
	View anchor;
	private boolean touched;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE && anchor != null) {
			int[] a = new int[2];
			anchor.getLocationOnScreen(a);
			float x = event.getRawX() - a[0], y = event.getRawY() - a[1];
			touched = x >= 0 && y >= 0 && x < anchor.getWidth() && y < anchor.getHeight();
		}
		return false;
	}

	/** Whether the last dismissal came from a touch on the anchor; reading it clears it. */
	boolean take() {
		boolean anchorTouched = touched;
		touched = false;
		return anchorTouched;
	}
}
