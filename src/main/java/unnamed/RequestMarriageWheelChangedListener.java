/*
 * Passes each value change on a marriage picker wheel to
 * RequestMarriageActivity.handleWheelSelection, with the wheel and its new index. The old index is
 * not passed, so the activity sees only where the wheel ended up.
 */
package unnamed;

import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class RequestMarriageWheelChangedListener implements OnWheelChangedListener {
    final RequestMarriageActivity activity;

    public RequestMarriageWheelChangedListener(final RequestMarriageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        RequestMarriageActivity.handleWheelSelection(activity, wheel, newValue);
    }
}
