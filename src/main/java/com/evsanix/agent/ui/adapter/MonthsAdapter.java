package com.evsanix.agent.ui.adapter;

import android.content.Context;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.wheel.adpater.AbstractWheelTextAdapter;

/**
 * Wheel adapter for the twelve months, shown as "1月" to "12月".
 */
public class MonthsAdapter extends AbstractWheelTextAdapter {
    /**
     * Unpadded month numbers, so the month part of a "Y-M-D" date can be looked up here.
     */
    public static final String[] months = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    public MonthsAdapter(Context context) {
        super(context, R.layout.layout_picker_item, 0);
        setItemTextResource(R.id.city_name);
    }

    @Override
    public int getItemsCount() {
        return months.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        return months[index] + "月";
    }
}
