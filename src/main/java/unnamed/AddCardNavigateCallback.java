/*
 * When the request this callback is attached to succeeds, opens the second add-card step. The
 * intent is built from the activity's host context.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.AddCard1Activity;
import com.evsanix.agent.ui.activity.profile.AddCardActivity;

public class AddCardNavigateCallback extends J_Request.OnDataBack {
    final AddCardActivity activity;

    public AddCardNavigateCallback(final AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        activity.startActivity(new Intent(AddCardActivity.getHostContext(activity), AddCard1Activity.class));
    }
}
