/*
 * Sets activity.bitmap on the traffic image view for any message it receives, on the thread it was
 * created on; MapImageLoadThread sends that message after downloading.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.evsanix.agent.ui.activity.profile.ServiceCenterDetailActivity;

public class ServiceCenterDetailImageHandler extends Handler {
	final ServiceCenterDetailActivity activity;

	public ServiceCenterDetailImageHandler(ServiceCenterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.traffic.setImageBitmap(activity.bitmap);
	}
}
