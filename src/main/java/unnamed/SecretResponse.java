/*
 * Stores the ArrayList reply on SecretActivity, hands the stored list to the activity's adapter
 * through setDatas, then calls notifyDataSetChanged so the rows are redrawn.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.SecretActivity;

import java.util.ArrayList;

public class SecretResponse extends J_Request.OnDataBack {
	final SecretActivity activity;

	public SecretResponse(SecretActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		SecretActivity.setSecrets(activity, (ArrayList) response);
			SecretActivity.getAdapter(activity).setDatas(SecretActivity.getSecrets(activity));
			SecretActivity.getAdapter(activity).notifyDataSetChanged();
	}
}
