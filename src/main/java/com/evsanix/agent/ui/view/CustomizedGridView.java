/*
 * Grid view that measures to its full content height, so it can sit inside a scrolling parent
 * without clipping rows.
 */
package com.evsanix.agent.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class CustomizedGridView extends GridView {
	
	public CustomizedGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomizedGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CustomizedGridView(Context context) {
		super(context);
	}

	// 解决GridView嵌套时出现显示不全的问题
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
	    // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by 2 to
	    // fit. AT_MOST with this size lets the grid take as much height as its rows need.
	    int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
	            View.MeasureSpec.AT_MOST);
	    super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
