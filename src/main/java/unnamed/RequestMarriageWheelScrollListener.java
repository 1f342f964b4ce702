/*
 * Scroll listener for the marriage picker wheels. Its start and finish callbacks are empty, so no
 * work happens when scrolling begins or ends; selections arrive through the changed and clicked
 * listeners.
 */
package unnamed;

import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class RequestMarriageWheelScrollListener implements OnWheelScrollListener {
    final RequestMarriageActivity activity;

    public RequestMarriageWheelScrollListener(final RequestMarriageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    }
}
