/*
 * Supplies year labels to a wheel picker, counting back from the year when the adapter was
 * created. Each label is a number followed by "年".
 */
package com.evsanix.agent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evsanix.agent.R;
import com.evsanix.agent.view.wheel.adpater.AbstractWheelTextAdapter;

import java.util.Calendar;

/**
 * 年份适配器
 * 
 */

public class YearAdapter extends AbstractWheelTextAdapter {

	int current_year;

	public YearAdapter(Context context) {
		super(context, R.layout.layout_picker_item, 0);
		setItemTextResource(R.id.city_name);
		current_year = Calendar.getInstance().get(Calendar.YEAR);
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		return super.getItem(index, cachedView, parent);
	}

	@Override
	public int getItemsCount() {
		// There are always exactly 115 entries, matching the offset in getItemText.
		return 115;
	}

	@Override
	public CharSequence getItemText(int index) {
		// If Y is the year at construction, index 0 gives Y-115 and the last index, 114, gives
		// Y-1.
		return (current_year + (index - 115)) + "年";
	}
}
