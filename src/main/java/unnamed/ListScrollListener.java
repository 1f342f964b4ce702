package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.mob.tools.gui.PullToRequestListAdapter;

/**
 * 滚动监听
 */
public class ListScrollListener implements OnScrollListener {
    private int firstVisibleItem;
    private int visibleItemCount;
    final PullToRequestListAdapter adapter;

    public ListScrollListener(PullToRequestListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Saved for onScrollStateChanged, which does not receive them; both are 0 until the first
        // onScroll.
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        View visibleView = view.getChildAt(visibleItemCount - 1);
        // True only if the last item is shown and its child's bottom is at or above the list's
        // bottom, e.g. 10 first + 5 visible == 15 total.
        PullToRequestListAdapter.b( adapter, firstVisibleItem + visibleItemCount == totalItemCount && visibleView != null && visibleView.getBottom() <= view.getBottom());
        adapter.onScroll(PullToRequestListAdapter.c( adapter), firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        PullToRequestListAdapter.a( adapter, scrollState == OnScrollListener.SCROLL_STATE_FLING);
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            // When idle, a(adapter) takes priority; notifyDataSetChanged runs only when it is
            // null.
            if (PullToRequestListAdapter.a( adapter) != null) {
                PullToRequestListAdapter.a( adapter).onListStopScrolling( firstVisibleItem, visibleItemCount);
            } else if (PullToRequestListAdapter.b( adapter) != null) {
                PullToRequestListAdapter.b( adapter).notifyDataSetChanged();
            }
        }
    }
}
