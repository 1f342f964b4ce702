/*
 * Callback that reports a wheel's value change, giving both the old and the new value.
 */
package com.evsanix.agent.ui.view.wheel;

public interface OnWheelChangedListener {
	
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
