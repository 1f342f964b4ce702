/*
 * Records the header view's height once, after a layout pass has given it a size.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.evsanix.agent.ui.view.XListView.FXListView;

public class FXListViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FXListView listView;

    public FXListViewLayoutListener(FXListView listView) {
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        // 获取HeaderView高度
        FXListView.setHeaderViewHeight(listView, FXListView.getHeaderView(listView).getHeight());
        // The listener removes itself so later layouts don't run it again. Waiting for layout
        // matters because getHeight is 0 before the view has been measured.
        listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
