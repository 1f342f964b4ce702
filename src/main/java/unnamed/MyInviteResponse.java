/*
 * Stores the InviteInfoBean reply on MyInviteActivity, then calls showInviteInfoOf, so the info is
 * set before the display step runs.
 */
package unnamed;

import com.evsanix.agent.data.entity.InviteInfoBean;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.MyInviteActivity;

public class MyInviteResponse extends J_Request.OnDataBack {
	final MyInviteActivity activity;

	public MyInviteResponse(MyInviteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		MyInviteActivity.setInviteInfo(activity, (InviteInfoBean) response);
		MyInviteActivity.showInviteInfoOf(activity);
	}
}
