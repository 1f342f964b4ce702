/*
 * When a wheel item is clicked, clicking the current item closes the picker popup; clicking any
 * other item scrolls the wheel one step toward it.
 */
package unnamed;

import com.evsanix.agent.ui.activity.profile.UserinfoDetailActivity;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.WheelView;

public class UserinfoWheelClickListener implements OnWheelClickedListener {
	final UserinfoDetailActivity activity;

	public UserinfoWheelClickListener(UserinfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClicked(WheelView wheel, int itemIndex) {
		if (wheel.getCurrentItem() == itemIndex) {
			UserinfoDetailActivity.getPickerPopWindow(activity).dismiss();
		} else {
			// Example: current item 5 and clicked item 3 give direction -1, so scroll(-1, 500)
			// runs.
			int direction = wheel.getCurrentItem() > itemIndex ? -1 : 1;
			wheel.scroll(direction, 500);
		}
	}
}
