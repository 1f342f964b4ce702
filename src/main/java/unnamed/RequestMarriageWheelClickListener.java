package unnamed;

import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class RequestMarriageWheelClickListener implements OnWheelClickedListener {
    final RequestMarriageActivity activity;

    public RequestMarriageWheelClickListener(final RequestMarriageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int item) {
        // Clicking the current item confirms it. Mode 3 sets the server label from val3 and
        // resolves shop ids; mode 2 sets the local label from vala and selects a province.
        if (wheel.getCurrentItem() == item) {
            RequestMarriageActivity.getPickerPop(activity).dismiss();
            if (RequestMarriageActivity.getPickerMode(activity) == 3) {
                RequestMarriageActivity.getSearchPop(activity).getServerLabel().setText(activity.val3);
                RequestMarriageActivity.triggerResolveShopIds(activity);
            } else if (RequestMarriageActivity.getPickerMode(activity) == 2) {
                RequestMarriageActivity.getSearchPop(activity).getLocalLabel().setText(activity.vala);
                activity.selectProvince();
            }
        } else {
            // Otherwise the wheel scrolls one step toward the clicked item.
            int dir = wheel.getCurrentItem() > item ? -1 : 1;
            wheel.scroll(dir, 500);
        }
    }
}
