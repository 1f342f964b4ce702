/*
 * Shows a service center's details on ServiceCenterDetailActivity: it stores the Services reply on
 * the activity, writes its text fields into the views, and builds a static map image URL from its
 * coordinates. MapImageLoadThread fetches that image and returns it through the activity's
 * handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evsanix.agent.data.entity.Services;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.ServiceCenterDetailActivity;

public class ServiceCenterDetailResponse extends J_Request.OnDataBack {
	final ServiceCenterDetailActivity activity;

	public ServiceCenterDetailResponse(
			ServiceCenterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		activity.services = (Services) response;
		activity.shop_name.setText(activity.services.shop_name);
		activity.shop_info.setText(activity.services.shop_info);
		activity.phone.setText(activity.services.phone);
		activity.mobile.setText(activity.services.mobile);
		// Without a mobile number, mobile_line and mobile_parent are hidden.
		if (TextUtils.isEmpty(activity.mobile.getText().toString())) {
			activity.mobile_line.setVisibility(View.GONE);
			activity.mobile_parent.setVisibility(View.GONE);
		}
		activity.address.setText(activity.services.address);
		// Markers take longitude first, then latitude.
		String location = activity.services.longitude + "," + activity.services.latitude;
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		// Width is capped at 1000, so a 1080-wide display asks for 1000.
		width = width > 1000 ? 1000 : width;
		// The height is the display height times 0.290625, rounded by adding 0.5 before the int
		// cast: 1280 gives 372.
		String url = "http://api.map.baidu.com/staticimage?&width=" + width + "&height="
				+ ((int) (activity.getWindowManager().getDefaultDisplay().getHeight() * 0.290625 + 0.5))
				+ "&zoom=17&markers=" + location + "&markerStyles=l,A,0xFF0000";
		// The download runs on its own thread, not the UI thread.
		new MapImageLoadThread(this, url).start();
	}
}
