/*
 * Opens the picker for the server field of the marriage search popup. It stores the server label's
 * current text as the selected filter, shows the picker with two wheels, sets picker mode 3 and
 * refreshes the shop wheels.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;

public class RequestMarriageSecondPickClickListener implements View.OnClickListener {
    final RequestMarriageActivity.SearchPopWindow popWindow;
    final RequestMarriageActivity requestMarriageActivity;

    public RequestMarriageSecondPickClickListener(final RequestMarriageActivity.SearchPopWindow popWindow, final RequestMarriageActivity requestMarriageActivity) {
        this.popWindow = popWindow;
        this.requestMarriageActivity = requestMarriageActivity;
    }

    @Override
    public void onClick(View v) {
        RequestMarriageActivity.setSelectedFilter(requestMarriageActivity, popWindow.getServerLabel().getText().toString());
        RequestMarriageActivity.getPickerPop(requestMarriageActivity).showAssignedWheelView(2);
        // Mode 3 makes both the OK handler and the wheel click handler resolve shop ids; a wheel
        // click also writes val3 into the server label.
        RequestMarriageActivity.setPickerMode(requestMarriageActivity, 3);
        RequestMarriageActivity.triggerSyncShopPicker(requestMarriageActivity);
    }
}
