/*
 * Opens the picker for the local-location field of the marriage search popup. It shows the picker
 * with three wheels, switches the picker mode to 2 and refreshes the province wheels.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;

public class RequestMarriageFirstPickClickListener implements View.OnClickListener {
    final RequestMarriageActivity.SearchPopWindow popWindow;
    final RequestMarriageActivity requestMarriageActivity;

    public RequestMarriageFirstPickClickListener(final RequestMarriageActivity.SearchPopWindow popWindow, final RequestMarriageActivity requestMarriageActivity) {
        this.popWindow = popWindow;
        this.requestMarriageActivity = requestMarriageActivity;
    }

    @Override
    public void onClick(View v) {
        RequestMarriageActivity.getPickerPop(requestMarriageActivity).showAssignedWheelView(3);
        // Mode 2 makes the wheel click handler write vala into the local label and select a
        // province, rather than resolve shop ids.
        RequestMarriageActivity.setPickerMode(requestMarriageActivity, 2);
        RequestMarriageActivity.triggerSyncProvincePicker(requestMarriageActivity);
    }
}
