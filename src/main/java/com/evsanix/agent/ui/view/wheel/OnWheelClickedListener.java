/*
 * Callback that reports which item index was clicked on a wheel.
 */
package com.evsanix.agent.ui.view.wheel;

public interface OnWheelClickedListener {

	void onItemClicked(WheelView wheel, int itemIndex);
}
