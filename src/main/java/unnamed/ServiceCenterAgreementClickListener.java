/*
 * On click, opens WebActivity showing the broker agreement page, passing the agreement title
 * string as "title" and a fixed address as "url".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.WebActivity;
import com.evsanix.agent.ui.activity.profile.ServiceCenterActivity;

public class ServiceCenterAgreementClickListener implements View.OnClickListener {
	final ServiceCenterActivity activity;

	public ServiceCenterAgreementClickListener(ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, WebActivity.class)
				.putExtra("title", activity.getString(R.string.jy_broker_agreement))
				.putExtra("url", "http://v.agent-site.example/broker/privacy/"));
	}
}
