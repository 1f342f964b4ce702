/*
 * Gives a wheel its item count, a view for each index and an empty-item view, and lets
 * DataSetObserver instances register for changes to its data.
 */
package com.evsanix.agent.ui.view.wheel.adpater;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
	
	int getItemsCount();

	View getItem(int index, View convertView, ViewGroup parent);

	View getEmptyItem(View convertView, ViewGroup parent);

	void registerDataSetObserver(DataSetObserver observer);

	void unregisterDataSetObserver(DataSetObserver observer);
}
