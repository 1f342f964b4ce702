/*
 * Passes each scroll change of a grid to ScrollableGridView.a as a single flag.
 */
package unnamed;

import com.mob.tools.gui.Scrollable;
import com.mob.tools.gui.ScrollableGridView;

public class GridScrollChangeListener implements Scrollable.OnScrollListener {
    final ScrollableGridView gridView;

    public GridScrollChangeListener(ScrollableGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onScrollChanged(Scrollable scroll, int x, int y, int oldx, int oldy) {
        // The flag is true only when both the new and the old vertical offset are zero or less;
        // y=0 with oldy=5 gives false.
        ScrollableGridView.a(gridView, y <= 0 && oldy <= 0);
    }
}
