/*
 * Supplies the text for a wheel picker with 115 year entries. Every entry counts back from the
 * year read when the adapter is built.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.wheel.adpater.AbstractWheelTextAdapter;

import java.util.Calendar;

public class YearAdapter extends AbstractWheelTextAdapter
{
    /**
     * Set once in the constructor from the device calendar. It does not change while the adapter
     * lives, even if the year rolls over.
     */
    int currentYear;
    public YearAdapter(Context context)
    {
        super(context, R.layout.layout_picker_item, 0);
        this.setItemTextResource(R.id.city_name);
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
    }
    
    @Override
    public View getItem(int index, View cachedView, ViewGroup parent)
    {
        return super.getItem(index, cachedView, parent);
    }
    
    @Override
    public int getItemsCount()
    {
        // The fixed count of 115 must match the offset used in getItemText.
        return 115;
    }
    
    @Override
    public CharSequence getItemText(int index)
    {
        // With a current year Y, index 0 shows Y-115 and index 114 shows Y-1, so Y itself is never
        // listed.
        return currentYear+(index-115)+"年";
    }
}
