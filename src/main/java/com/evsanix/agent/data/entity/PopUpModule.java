/*
 * Groups one popup's view references, its option array, an adapter and the selected item index.
 * The constructor chooses the stored index from the date flag.
 */
package com.evsanix.agent.data.entity;

import com.evsanix.agent.ui.adapter.DataAdapter;
import com.evsanix.agent.ui.view.CustomizedInfoTextView;
import com.evsanix.agent.ui.view.SearchTextView;

public class PopUpModule {
	public int index;
	public SearchTextView stv;
	public CustomizedInfoTextView ctv;
	public String[] array;
	public DataAdapter adpter;
	public int currentItemIndex;

	/**
	 * With date true, index is kept as given; otherwise it is shifted down by one, e.g. index 3
	 * with date false stores 2.
	 */
	public PopUpModule(int index, boolean date) {
		if (date) {
			this.index = index;
		} else {
			this.index = index - 1;
		}
	}
}
