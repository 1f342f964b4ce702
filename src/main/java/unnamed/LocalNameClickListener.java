/*
 * Runs when the local-name entry in the recommend filter popup is tapped. It saves the entry's
 * current text, shows the picker with three wheels, sets column mode 2 and refreshes the location
 * picker.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.popularize.RecommendActivity;

public class LocalNameClickListener implements View.OnClickListener {
    final RecommendActivity.SelectPopWindow popWindow;

    final RecommendActivity activity;

    public LocalNameClickListener(final RecommendActivity.SelectPopWindow popWindow, final RecommendActivity activity) {
        this.popWindow = popWindow;
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.tv_by_local_name = RecommendActivity.SelectPopWindow.getTvByLocal(popWindow).getText().toString();
        activity.pickerPopWindow.showAssignedWheelView(3);
        // Column 2 makes the OK handler and the wheel click handler finish with selectProvince
        // rather than shop id resolution.
        activity.column = 2;
        RecommendActivity.callUpdateLocationPicker(activity);
    }
}
