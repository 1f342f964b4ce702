/*
 * Request callback that, on a response, gives the activity's countdown handler its first tick; the
 * response object itself is not read.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.login.ForgetPwdActivity;

public class ForgetPwdSendCodeCallback extends J_Request.OnDataBack {
    final ForgetPwdActivity activity;

    public ForgetPwdSendCodeCallback(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // starts the 60 second resend countdown
        activity.handler.sendEmptyMessage(60);
    }
}
