/*
 * Handles taps on recommend picker wheel items. Tapping the current item confirms the selection
 * according to the activity's column mode. Tapping any other item scrolls the wheel one step
 * toward it.
 */
package unnamed;

import com.evsanix.agent.ui.activity.popularize.RecommendActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class RecommendWheelClickListener implements OnWheelClickedListener {
    final RecommendActivity activity;

    public RecommendWheelClickListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        // Column 3 writes val3 into the server label and resolves shop ids. Column 2 writes vala
        // into the local label and selects a province. Any other column only closes the picker.
        if (wheel.getCurrentItem() == itemIndex) {
            activity.pickerPopWindow.dismiss();

            if (activity.column == 3) {
                RecommendActivity.SelectPopWindow.getTvByServer(activity.seletPopWindow).setText(activity.val3);
                RecommendActivity.callResolveShopIds(activity);
            } else if (activity.column == 2) {
                RecommendActivity.SelectPopWindow.getTvByLocal(activity.seletPopWindow).setText(activity.vala);
                activity.selectProvince();
            }
        } else {
            // Example: with current item 4 and tapped item 6, dir is 1, so the wheel moves one
            // item toward the larger index; a farther target needs more taps.
            int dir = wheel.getCurrentItem() > itemIndex ? -1 : 1;
            wheel.scroll(dir, 500);
        }
    }
}
