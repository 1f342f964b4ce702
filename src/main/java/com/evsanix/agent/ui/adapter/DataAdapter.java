/*
 * Feeds a fixed string array into a wheel picker, one layout_picker_item row per entry with its
 * text placed in city_name.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.wheel.adpater.AbstractWheelTextAdapter;

public class DataAdapter extends AbstractWheelTextAdapter {
    String[] items;


    public DataAdapter(Context context,String[] items) {
        // A zero text resource is passed first, and the city_name text id is set immediately
        // afterwards.
        super(context, R.layout.layout_picker_item, 0);
        setItemTextResource(R.id.city_name);
        this.items = items;
    }

    @Override
    protected void configureTextView(TextView view) {
        super.configureTextView(view);
        // Runs after the base styling, so this opaque blue color overrides it.
        view.setTextColor(0xFF0000F0);
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    protected CharSequence getItemText(int index) {
        // The index must lie within the array bounds.
        return items[index];
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        return super.getItem(index, convertView, parent);
    }
}
