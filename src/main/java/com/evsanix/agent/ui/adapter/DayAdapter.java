/*
 * Supplies day-of-month labels to a wheel picker. It shows the first count entries of a shared
 * static list of "1" to "31", each with "日" appended.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.wheel.adpater.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class DayAdapter extends AbstractWheelTextAdapter {
    /**
     * Filled once when the class loads, and shared by every instance.
     */
    public static final List<String> days = new ArrayList<String>(31);

    static {
        for (int i = 1; i <= 31; i++) {
            days.add(i + "");
        }
    }

    private int count;

    public DayAdapter(Context context, int count) {
        super(context, R.layout.layout_picker_item, 0);
        this.count = count;
        setItemTextResource(R.id.city_name);
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        return super.getItem(index, convertView, parent);
    }

    @Override
    public int getItemsCount() {
        // This limits how many days the wheel shows; for example, a count of 28 gives 1日 to 28日. A
        // count above 31 would index beyond the list.
        return count;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Index 0 maps to "1日", because the list starts at day one.
        return days.get(index) + "日";
    }
}
