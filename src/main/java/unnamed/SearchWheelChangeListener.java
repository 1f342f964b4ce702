/*
 * Passes each wheel change to SearchActivity.applyWheelSelection with the wheel and its new index;
 * the old index is not used.
 */
package unnamed;

import com.evsanix.agent.ui.activity.clue.SearchActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class SearchWheelChangeListener implements OnWheelChangedListener {
    final SearchActivity activity;

    public SearchWheelChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        SearchActivity.applyWheelSelection(activity, wheel, newValue);
    }
}
