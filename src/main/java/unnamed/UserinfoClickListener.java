/*
 * Click handler that puts UserinfoDetailActivity into edit mode through enterEditMode, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.profile.UserinfoDetailActivity;

public class UserinfoClickListener implements
		android.view.View.OnClickListener {
	final UserinfoDetailActivity activity;

	public UserinfoClickListener(UserinfoDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		UserinfoDetailActivity.enterEditMode(activity);
	}
}
