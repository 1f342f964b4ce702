/*
 * Copies the phone text typed into the shared CustomDialog into the phone field and closes the
 * popup.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.view.CustomDialog;

public class PhoneDialogConfirmListener implements View.OnClickListener {
  final ModifyClueInfoActivity activity;

  public PhoneDialogConfirmListener(ModifyClueInfoActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view) {
    String phone = "";
    phone = CustomDialog.content.trim();
    // Input that is blank after trimming is shown as "+"; otherwise the untrimmed text is kept, so
    // any surrounding spaces are kept too.
    if (TextUtils.isEmpty(phone)) {
      phone = "+";
    }else {
      phone = CustomDialog.content;
    }

    activity.ctv_phone.setContentText(phone);
    ModifyClueInfoActivity.getPopWindow(activity).dismiss();
  }
}
