package com.evsanix.agent.ui.view.XListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import unnamed.XListViewClickListener;

/**
 * ListView with pull-to-refresh (drag the header down at the top) and load-more (tap the footer,
 * or drag up at the end of the list and let go); onLoad() ends either.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	/** The header follows the finger at this fraction of the drag. */
	private static final float OFFSET_RATIO = 1.8f;

	private IXListViewListener listener;
	private final LinearLayout headerView;
	protected final TextView headerContent;
	private final TextView footerView;
	/** Header height needed to start a refresh, and kept while refreshing. */
	protected int headerViewHeight;
	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable;
	private boolean refreshing;
	private boolean loading;
	/** The finger dragged up at the end of the list: load-more starts when it lets go. */
	private boolean pulledUp;
	private float lastY;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerViewHeight = (int) (50 * getResources().getDisplayMetrics().density);
		headerContent = new TextView(context);
		headerContent.setGravity(Gravity.CENTER);
		headerContent.setText("下拉刷新");
		headerView = new LinearLayout(context);
		headerView.setGravity(Gravity.BOTTOM);
		headerView.addView(headerContent, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, headerViewHeight));
		// The list lays a header out at the height it measures: the pulled height is set inside it,
		// starting at 0, hidden.
		LinearLayout header = new LinearLayout(context);
		header.addView(headerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
		addHeaderView(header, null, false);

		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setMinHeight(headerViewHeight);
		footerView.setText("查看更多");
		footerView.setOnClickListener(new XListViewClickListener(this));
		footerView.setVisibility(View.GONE);
		LinearLayout footer = new LinearLayout(context);
		footer.addView(footerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addFooterView(footer, null, false);
	}

	/** Footer click: starts loading more. */
	public static void handleClick(XListView listView) {
		listView.startLoadMore();
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	/** Ends a refresh or load-more. */
	public void onLoad() {
		refreshing = false;
		loading = false;
		setHeaderHeight(0);
		headerContent.setText("下拉刷新");
		footerView.setText("查看更多");
	}

	private void startLoadMore() {
		if (pullLoadEnable && !loading) {
			loading = true;
			footerView.setText("正在加载...");
			if (listener != null) {
				listener.onLoadMore();
			}
		}
	}

	private int getHeaderHeight() {
		return headerView.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		headerView.getLayoutParams().height = Math.max(height, 0);
		headerView.requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (pullRefreshEnable && getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0)) {
				setHeaderHeight(getHeaderHeight() + (int) (deltaY / OFFSET_RATIO));
				if (!refreshing) {
					headerContent.setText(getHeaderHeight() > headerViewHeight ? "松开刷新" : "下拉刷新");
				}
				setSelection(0);
			} else if (deltaY < 0 && getLastVisiblePosition() == getCount() - 1) {
				pulledUp = true;
			}
			break;
		default:
			if (pulledUp) {
				pulledUp = false;
				startLoadMore();
			}
			if (getHeaderHeight() > 0) {
				if (pullRefreshEnable && !refreshing && getHeaderHeight() > headerViewHeight) {
					refreshing = true;
					headerContent.setText("正在刷新...");
					if (listener != null) {
						listener.onRefresh();
					}
				}
				setHeaderHeight(refreshing ? headerViewHeight : 0);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}
}
