package unnamed;

import com.mob.tools.gui.Scrollable;
import com.mob.tools.gui.ScrollableGridView;

public class GridScrollChangeListener implements Scrollable.OnScrollListener {
    final ScrollableGridView me;

    public GridScrollChangeListener(ScrollableGridView me) {
        this.me = me;
    }

    @Override
    public void onScrollChanged(Scrollable scroll, int x, int y, int oldx, int oldy) {
        // True only when both offsets are at most 0: oldy 5 and y 0 give false.
        ScrollableGridView.a(me, y <= 0 && oldy <= 0);
    }
}
