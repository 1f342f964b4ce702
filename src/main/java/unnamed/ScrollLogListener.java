package unnamed;

import android.widget.AbsListView;

import com.evsanix.agent.utils.WorkLog.ScrollLog;

/**
 * When a list comes to rest, hands its first visible position to the ScrollLog.
 */
public class ScrollLogListener implements AbsListView.OnScrollListener {
    final ScrollLog scrollLog;

    public ScrollLogListener(ScrollLog scrollLog) {
        this.scrollLog = scrollLog;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 获取滚动中的条目位置，并保存
                scrollLog.Scroll(view.getFirstVisiblePosition());
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
