/*
 * Logs the scroll direction of a list on the activity's page into the SCROLL_LOG preferences file.
 * The listener returned by ScrollListener reports the first visible position each time scrolling
 * stops, and Scroll compares it with the position from the previous stop.
 */
package com.evsanix.agent.WorkLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.AbsListView;

import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.utils.CalendarTool;

public class ScrollLog {

	public static boolean ScrollLog = true;
	String pageName;

	public static boolean debug = false;
	SharedPreferences sp;
	Context context;
	String dir = "SCROLL_LOG";

	int first = -1;

	android.widget.AbsListView.OnScrollListener listener = new android.widget.AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

			// Only the idle state is handled, so one entry is written per finished scroll rather
			// than one per frame.
			switch (scrollState) {
				// 当不滚动时
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					// 获取滚动中的条目位置，并保存
					Scroll(view.getFirstVisiblePosition());
					break;
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
							 int visibleItemCount, int totalItemCount) {
		}
	};

	private void init(){
		if(sp == null)
			sp = this.context.getSharedPreferences(dir, Context.MODE_PRIVATE);
	}

	public ScrollLog(BaseActivity baseActivity){
		this.pageName = baseActivity.pageName();
		this.context = baseActivity;
	}

	public AbsListView.OnScrollListener ScrollListener() {
		return listener;
	}

	public void Scroll(int first) {
		// The first reported position, or a -1 on either side, only sets the baseline and logs
		// nothing.
		if(first == -1 || this.first == -1){
			this.first = first;
			return ;
		}


		// For example, with a previous stop at 3, a new stop at 7 logs 上滑 and a new stop at 2 logs
		// 下滑; an equal position logs nothing but still becomes the baseline.
		if (first > this.first) {
			// 向上滑
			if(ScrollLog){
				init();
				sp.edit().putString(CalendarTool.getCurrent()+"", pageName+"    上滑").commit();
				if(debug)
					Log.e(pageName, "上滑");
			}
		} else if (first < this.first) {
			// 向下滑
			if(ScrollLog){
				init();
				sp.edit().putString(CalendarTool.getCurrent()+"", pageName+"    下滑").commit();
				if(debug)
					Log.e(pageName, "下滑");
			}
		}

		this.first = first;
	}

}
