/*
 * After a successful sign request, sets is_agree_contract to "2" on the agent held by
 * AppController, gives the agree button its signed text and background, and shows a short success
 * toast.
 */
package unnamed;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.MyContractActivity;
import com.evsanix.agent.utils.ToastUtil;

public class MyContractSignResponse extends J_Request.OnDataBack {
	final MyContractActivity activity;

	public MyContractSignResponse(MyContractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		AppController.getInstance().getAgent().is_agree_contract = "2";
		activity.tv_agree.setText(R.string.has_sign_up_service_contract);
		activity.tv_agree.setBackgroundResource(R.drawable.signed_contract);
		ToastUtil.showShortToast(R.string.sign_up_success);
	}
}
