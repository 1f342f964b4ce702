/*
 * When the first phone-change step succeeds, opens ModifyPhoneActivity2 with
 * ModifyPhoneActivity1.getActivityContext as the intent's context; the response body is ignored
 * and the first screen stays open beneath.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity1;
import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity2;

public class ModifyPhone1SuccessCallback extends J_Request.OnDataBack{
    final ModifyPhoneActivity1 activity;
    public ModifyPhone1SuccessCallback(ModifyPhoneActivity1 activity){
        this.activity=activity;
    }
    @Override
    public void onResponse(Object response) {
        Intent intent = new Intent(ModifyPhoneActivity1.getActivityContext(activity), ModifyPhoneActivity2.class);
        activity.startActivity(intent);
    }
}
