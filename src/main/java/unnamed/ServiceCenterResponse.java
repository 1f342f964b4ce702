/*
 * Loads the service-center list into ServiceCenterActivity. A non-empty list hides the empty-state
 * image and tip, shows the message and bind tip, and binds a new ServiceCenterAdapter. A null or
 * empty list hides the list, message, tips, agreement row and next button and shows the empty
 * state.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.ServiceCenterActivity;
import com.evsanix.agent.ui.adapter.ServiceCenterAdapter;

import java.util.List;

public class ServiceCenterResponse extends J_Request.OnDataBack {
	final ServiceCenterActivity activity;

	public ServiceCenterResponse(ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		ServiceCenterActivity.setServiceCenters(activity, (List) response);
		if (ServiceCenterActivity.getServiceCenters(activity) != null && ServiceCenterActivity.getServiceCenters(activity).size() != 0) {
			activity.iv_nocenter.setVisibility(View.GONE);
			activity.tv_notip.setVisibility(View.GONE);
			activity.tv_msg.setVisibility(View.VISIBLE);
			activity.tr_relyon_tip.setVisibility(View.VISIBLE);
			ServiceCenterActivity.setAdapter(activity, new ServiceCenterAdapter(activity, ServiceCenterActivity.getServiceCenters(activity)));
			// Row 0 is selected as soon as the adapter exists.
			ServiceCenterActivity.getAdapter(activity).setSelectPos(0);
			activity.lv.setAdapter(ServiceCenterActivity.getAdapter(activity));
		} else {
			activity.lv.setVisibility(View.GONE);
			activity.tv_msg.setVisibility(View.GONE);
			activity.tr_relyon_tip.setVisibility(View.GONE);
			activity.tr_agree.setVisibility(View.GONE);
			activity.next.setVisibility(View.GONE);
			activity.iv_nocenter.setVisibility(View.VISIBLE);
			activity.tv_notip.setVisibility(View.VISIBLE);
		}
	}
}
