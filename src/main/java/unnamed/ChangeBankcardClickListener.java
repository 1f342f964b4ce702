/*
 * On click, executes a BandingBankcardGetCodeRequest for MyBrokerageActivity, with a new
 * ChangeBankcardResponse as the callback, which opens the card form for changing a card.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.network.request.BandingBankcardGetCodeRequest;
import com.evsanix.agent.ui.activity.profile.MyBrokerageActivity;

public class ChangeBankcardClickListener implements View.OnClickListener {
	final MyBrokerageActivity activity;

	public ChangeBankcardClickListener(MyBrokerageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new BandingBankcardGetCodeRequest(new ChangeBankcardResponse(this), activity).execute();
	}
}
