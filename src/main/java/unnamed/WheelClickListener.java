/*
 * Handles taps on a search wheel item: tapping the item already selected closes the picker popup,
 * while tapping another item scrolls the wheel toward it. E.g. with item 3 selected, tapping 3
 * closes the popup and tapping 1 scrolls one step, to 2.
 */
package unnamed;

import com.evsanix.agent.ui.activity.clue.SearchActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class WheelClickListener implements OnWheelClickedListener {
    final SearchActivity activity;

    public WheelClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        if (wheel.getCurrentItem() == itemIndex) {
            SearchActivity.getPickerPopWindow(activity).dismiss();
            return;
        }
        // moves one item toward the clicked one
        wheel.scroll(wheel.getCurrentItem() > itemIndex ? -1 : 1, 500);
    }
}
