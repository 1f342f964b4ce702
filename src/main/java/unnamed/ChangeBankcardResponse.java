/*
 * Success callback for the request started by ChangeBankcardClickListener: it shows a long toast,
 * then opens AddCardActivity titled with the change-bank-card string, using getHostContext for the
 * intent's context.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.AddCardActivity;
import com.evsanix.agent.ui.activity.profile.MyBrokerageActivity;
import com.evsanix.agent.utils.ToastUtil;

class ChangeBankcardResponse extends J_Request.OnDataBack {
	final ChangeBankcardClickListener parent;

	ChangeBankcardResponse(ChangeBankcardClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResponse(Object response) {
		// The response value is never read; only the title extra sets this apart from
		// BankcardCodeResponse.
		ToastUtil.showLongToast(R.string.send_success_please_find);
		parent.activity.startActivity(new Intent(MyBrokerageActivity.getHostContext(parent.activity), AddCardActivity.class)
				.putExtra("title", parent.activity.getString(R.string.change_bank_card)));
	}
}
