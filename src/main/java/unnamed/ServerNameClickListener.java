/*
 * Runs when the server-name entry in the recommend filter popup is tapped. It saves the entry's
 * current text, shows the picker with two wheels, sets column mode 3 and refreshes the shop
 * picker.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.popularize.RecommendActivity;

public class ServerNameClickListener implements View.OnClickListener {
    final RecommendActivity.SelectPopWindow popWindow;
    final RecommendActivity activity;

    public ServerNameClickListener(final RecommendActivity.SelectPopWindow popWindow, final RecommendActivity activity) {
        this.popWindow = popWindow;
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.tv_by_server_name = RecommendActivity.SelectPopWindow.getTvByServer(popWindow).getText().toString();
        activity.pickerPopWindow.showAssignedWheelView(2);
        // Column 3 makes the OK handler and the wheel click handler resolve shop ids, and a wheel
        // click also writes val3 into the server label.
        activity.column = 3;
        RecommendActivity.callUpdateShopPicker(activity);
    }
}
