/*
 * Handles clicks in the picker popup. Only btn_ok reacts, closing the popup and giving tv_modify
 * the save background and white text; any other id matches no case and does nothing.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.profile.UserinfoDetailActivity;

public class UserinfoDialogClickListener implements
		android.view.View.OnClickListener {
	final UserinfoDetailActivity activity;

	public UserinfoDialogClickListener(UserinfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_ok:
			UserinfoDetailActivity.getPickerPopWindow(activity).dismiss();
			activity.tv_modify.setBackgroundResource(R.drawable.save);
			activity.tv_modify.setTextColor(Color.WHITE);
		}
	}
}
