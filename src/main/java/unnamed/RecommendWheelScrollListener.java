/*
 * Scroll listener for the recommend picker wheels whose start and finish callbacks are empty, so
 * scrolling itself triggers no work here.
 */
package unnamed;

import com.evsanix.agent.ui.activity.popularize.RecommendActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class RecommendWheelScrollListener implements OnWheelScrollListener {
    final RecommendActivity activity;

    public RecommendWheelScrollListener(RecommendActivity activity) {
        this.activity = activity;
    }

    public void onScrollingFinished(WheelView wheel) {
    }

    public void onScrollingStarted(WheelView wheel) {
    }
}
