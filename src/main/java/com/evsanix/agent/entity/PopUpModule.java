/*
 * Groups a string array, the text view and adapter it feeds, and two indices for a popup choice.
 */
package com.evsanix.agent.entity;

import com.evsanix.agent.adapter.DataAdapter;
import com.evsanix.agent.view.CustomizedInfoTextView;

public class PopUpModule {

    public String[] array;
    public CustomizedInfoTextView ctv;
    public DataAdapter adpter;
    public int index;
    public int currentItemIndex;

    /**
     * When isFollow is true the index is kept as given; otherwise it is shifted down by one, so 3
     * becomes 2.
     */
    public PopUpModule(int index, boolean isFollow) {
        if (isFollow)
            this.index = index;
        else
            this.index = index - 1;
    }

}
