/*
 * TextView that returns false from onTouchEvent, so it never consumes a touch and the event goes
 * on to its parent.
 */
package com.evsanix.agent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class NoClickTextView extends TextView {
	
	public NoClickTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public NoClickTextView(Context context) {
		super(context);
	}
	

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
	


}
