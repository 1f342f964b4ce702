/*
 * Feeds a grid's scroll events to PullToRequestGridAdapter. Each scroll records the visible range,
 * works out whether the last item is fully on screen and forwards the event to the adapter. Each
 * state change records whether the grid is flinging. When scrolling stops, the saved range goes to
 * a stop-scrolling receiver if one exists; otherwise an adapter refresh runs.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.mob.tools.gui.PullToRequestGridAdapter;

/**
 * 滚动监听
 */
public class GridScrollListener implements OnScrollListener {
    /**
     * Hold the values from the latest onScroll and stay 0 until the first one, which is what an
     * early stop would report.
     */
    private int firstVisibleItem;
    private int visibleItemCount;
    final PullToRequestGridAdapter adapter;

    public GridScrollListener(PullToRequestGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        // getChildAt indexes visible children, so visibleItemCount - 1 is the last one shown; with
        // nothing visible the index is -1 and the result is null.
        View visibleView = view.getChildAt(visibleItemCount - 1);
        // Example: first 10, visible 5, total 15, last child bottom 800, grid bottom 820 gives
        // true. A bottom of 830 gives false.
        PullToRequestGridAdapter.b( adapter, firstVisibleItem + visibleItemCount == totalItemCount && visibleView != null && visibleView.getBottom() <= view.getBottom());
        adapter.onScroll(PullToRequestGridAdapter.c( adapter), firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        PullToRequestGridAdapter.a( adapter, scrollState == OnScrollListener.SCROLL_STATE_FLING);
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            // The stop-scrolling receiver takes priority; notifyDataSetChanged runs only when that
            // receiver is null.
            if (PullToRequestGridAdapter.a( adapter) != null) {
                PullToRequestGridAdapter.a( adapter).onListStopScrolling(firstVisibleItem, visibleItemCount);
            } else if (PullToRequestGridAdapter.b( adapter) != null) {
                PullToRequestGridAdapter.b( adapter).notifyDataSetChanged();
            }
        }
    }
}
