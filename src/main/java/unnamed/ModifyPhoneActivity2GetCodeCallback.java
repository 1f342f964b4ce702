/*
 * Handles a successful code request for a new phone number: it shows a long toast, then opens the
 * third modify-phone screen with that number attached.
 */
package unnamed;

import android.content.Intent;

import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity2;
import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity3;
import com.evsanix.agent.utils.ToastUtil;

class ModifyPhoneActivity2GetCodeCallback extends J_Request.OnDataBack {
  final ModifyPhoneActivity2GetCodeClickListener parent;

  ModifyPhoneActivity2GetCodeCallback(ModifyPhoneActivity2GetCodeClickListener parent) {
    this.parent = parent;
  }

  @Override public void onResponse(Object o) {
    ToastUtil.showLongToast(R.string.send_success_please_find);
    Intent intent = new Intent(ModifyPhoneActivity2.getActivityContext(parent.activity), ModifyPhoneActivity3.class);
    // The number is fetched from the activity again when the response arrives, rather than
    // captured when the request was sent.
    intent.putExtra("phone", ModifyPhoneActivity2.getNewPhone(parent.activity));
    parent.activity.startActivity(intent);
  }
}
