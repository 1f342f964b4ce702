/*
 * On click, executes a BandingBankcardGetCodeRequest for MyBrokerageActivity, with a new
 * BankcardCodeResponse as the callback, which opens the card form once the request succeeds.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.network.request.BandingBankcardGetCodeRequest;
import com.evsanix.agent.ui.activity.profile.MyBrokerageActivity;

public class BankcardCodeClickListener implements View.OnClickListener {
	final MyBrokerageActivity activity;

	public BankcardCodeClickListener(MyBrokerageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new BandingBankcardGetCodeRequest(new BankcardCodeResponse(this), activity).execute();
	}
}
