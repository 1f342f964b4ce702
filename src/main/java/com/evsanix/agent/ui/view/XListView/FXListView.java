package com.evsanix.agent.ui.view.XListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.FXListViewLayoutListener;

/**
 * XListView for lists that grow at the top: pulling the header loads older items, which the
 * caller puts in front. The refresh height is read from the header after the first layout.
 */
public class FXListView extends XListView {

	public FXListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getViewTreeObserver().addOnGlobalLayoutListener(new FXListViewLayoutListener(this));
	}

	public static void setHeaderViewHeight(FXListView listView, int height) {
		listView.headerViewHeight = height;
	}

	public static View getHeaderView(FXListView listView) {
		return listView.headerContent;
	}
}
