/*
 * After a center is bound, copies the selected center's shop_id into AppController's agent, saves
 * it with setAgent, and shows a toast. It then opens RegisterSuccessActivity with "jusp" set to
 * "logn" when the jump source is "logn", and MainActivity otherwise.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.ServiceCenter;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.ui.activity.profile.ServiceCenterActivity;
import com.evsanix.agent.ui.activity.register.RegisterSuccessActivity;
import com.evsanix.agent.utils.ToastUtil;

public class ServiceCenterRelyonResponse extends J_Request.OnDataBack {
	final ServiceCenterActivity activity;

	public ServiceCenterRelyonResponse(ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		Agent agent = AppController.getInstance().getAgent();
		// The chosen center is the entry at the adapter's se_pos in the activity's list, so the
		// adapter must be built over that same list.
		agent.shop_id = ((ServiceCenter) ServiceCenterActivity.getServiceCenters(activity).get(ServiceCenterActivity.getAdapter(activity).se_pos)).shop_id;
		AppController.getInstance().setAgent(agent);
		ToastUtil.showShortToast(R.string.relyon_success);
		// The constant goes first in equals, so a null jump source leads to MainActivity.
		if ("logn".equals(ServiceCenterActivity.getJumpSource(activity))) {
			Intent intent = new Intent(activity, RegisterSuccessActivity.class);
			intent.putExtra("jusp", "logn");
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity, MainActivity.class);
			activity.startActivity(intent);
		}
	}
}
