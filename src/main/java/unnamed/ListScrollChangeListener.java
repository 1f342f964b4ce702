package unnamed;

import com.mob.tools.gui.Scrollable;
import com.mob.tools.gui.ScrollableListView;

public class ListScrollChangeListener implements Scrollable.OnScrollListener {
    final ScrollableListView listView;

    public ListScrollChangeListener(ScrollableListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrollChanged(Scrollable scroll, int x, int y, int oldx, int oldy) {
        // True only when both offsets are at most 0: oldy 5 and y 0 give false.
        ScrollableListView.a(listView, y <= 0 && oldy <= 0);
    }
}
