/*
 * When the code request succeeds, starts the resend countdown at 60 seconds by sending the
 * activity's countdown handler a message whose what is 60.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.AddCardActivity;

public class AddCardSendCodeCallback extends J_Request.OnDataBack {
    final AddCardActivity activity;

    public AddCardSendCodeCallback(final AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        activity.countdownHandler.sendEmptyMessage(60);
    }
}
