/*
 * Text adapter giving an item count, the string for each index and a maximum length.
 */
package com.evsanix.agent.view.wheel;

public interface WheelAdapter {
	
	int getItemsCount();
	
	String getItem(int index);
	
	int getMaximumLength();
}
