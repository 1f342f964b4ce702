/*
 * On click, sends a code request for the activity's new phone number; the callback is given this
 * listener and reaches the activity through it to move on to step three.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.network.request.ModifyPhoneGetCodeRequest;
import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity2;

public class ModifyPhoneActivity2GetCodeClickListener implements View.OnClickListener {
  final ModifyPhoneActivity2 activity;

  public ModifyPhoneActivity2GetCodeClickListener(ModifyPhoneActivity2 activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    new ModifyPhoneGetCodeRequest(new ModifyPhoneActivity2GetCodeCallback(this),activity).execute(ModifyPhoneActivity2.getNewPhone(activity));
  }
}
