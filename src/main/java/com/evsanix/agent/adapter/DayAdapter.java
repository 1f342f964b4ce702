/*
 * Wheel adapter that lists day numbers from 1 to maxDay, each followed by 日.
 */
package com.evsanix.agent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evsanix.agent.R;
import com.evsanix.agent.view.wheel.adpater.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class DayAdapter extends AbstractWheelTextAdapter {
	/**
	 * Built once for all instances with "1" to "31". maxDay must not exceed 31, because
	 * getItemText reads this list by index.
	 */
	public static final List<String> days = new ArrayList<String>();
	private int maxDay;
	static {
		for (int i = 1; i <= 31; i++) {
			days.add(i + "");
		}
	}

	public DayAdapter(Context context, int maxDay) {
		super(context, R.layout.layout_picker_item, 0);
		this.maxDay = maxDay;
		setItemTextResource(R.id.city_name);
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		return super.getItem(index, cachedView, parent);
	}

	@Override
	public int getItemsCount() {
		return maxDay;
	}

	/**
	 * The index is zero-based, so index 0 shows 1日.
	 */
	@Override
	public CharSequence getItemText(int index) {
		return days.get(index) + "日";
	}
}
