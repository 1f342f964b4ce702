/*
 * Handles the server reply to a password-reset request from ForgetPwdActivity. On success it saves
 * the username, shows a toast, opens the login screen, posts a finish event on the event bus and
 * closes the activity. On error it keeps the base handling and, for code -3, also opens
 * registration.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.managers.J_EventBusManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.login.ForgetPwdActivity;
import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.activity.register.Register1Activity;
import com.evsanix.agent.utils.ToastUtil;

import org.json.JSONObject;

public class PwdModifyCallback extends J_Request.OnDataBack {
    final ForgetPwdActivity activity;
    final String username;

    public PwdModifyCallback(ForgetPwdActivity activity, String username) {
        this.activity = activity;
        this.username = username;
    }

    @Override
    public void onResponse(Object response) {
        // Saves the username this callback was built with before the activity finishes.
        Agent.save_username(ForgetPwdActivity.getContext(activity), username);
        ToastUtil.showLongToast(R.string.pwd_modify_successful);
        activity.startActivity(new Intent(activity,LoginActivity.class));
        EventInf inf = new EventInf();
        inf.id = R.id.eventbus_finish_modify_pwd_activity;
        J_EventBusManager.getInstance().postEvent(inf);
        activity.finish();
    }
    @Override
    public void onError(JSONObject error) {
        super.onError(error);
        // optInt gives 0 when code is missing, so only an explicit -3 opens registration; a null
        // error skips this.
        if (error != null && error.optInt("code")==-3){
            activity.startActivity(new Intent(activity, Register1Activity.class));
        }
    }
}
