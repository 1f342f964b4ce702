/*
 * Success callback for the request started by BankcardCodeClickListener: it shows a long toast,
 * then opens AddCardActivity titled with the bank-card-info string, reaching the activity through
 * the parent listener.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.AddCardActivity;
import com.evsanix.agent.ui.activity.profile.MyBrokerageActivity;
import com.evsanix.agent.utils.ToastUtil;

class BankcardCodeResponse extends J_Request.OnDataBack {
	final BankcardCodeClickListener parent;

	BankcardCodeResponse(BankcardCodeClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResponse(Object response) {
		// The response value is never read; every call gives the same toast and screen.
		ToastUtil.showLongToast(R.string.send_success_please_find);
		parent.activity.startActivity(new Intent(MyBrokerageActivity.getActivityContext(parent.activity), AddCardActivity.class)
				.putExtra("title", parent.activity.getString(R.string.bank_card_info)));
	}
}
