/*
 * Passes every value change on a recommend picker wheel to
 * RecommendActivity.callUpdatePickerFromWheel, with the wheel and its new index; the old index is
 * dropped.
 */
package unnamed;

import com.evsanix.agent.ui.activity.popularize.RecommendActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class RecommendWheelChangedListener implements OnWheelChangedListener {
    final RecommendActivity activity;

    public RecommendWheelChangedListener(RecommendActivity activity) {
        this.activity = activity;
    }

    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        RecommendActivity.callUpdatePickerFromWheel(activity, wheel, newValue);
    }
}
