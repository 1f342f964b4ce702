/*
 * Callback pair that marks when scrolling starts and finishes on a wheel.
 */
package com.evsanix.agent.ui.view.wheel;

public interface OnWheelScrollListener {

	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
