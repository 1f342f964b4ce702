/*
 * Fills the wheel scroll interface with empty start and finish callbacks, so scrolling a wheel
 * triggers no work through this listener.
 */
package unnamed;

import com.evsanix.agent.ui.activity.clue.SearchActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class SearchWheelScrollListener implements OnWheelScrollListener {
    final SearchActivity activity;

    public SearchWheelScrollListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }
}
