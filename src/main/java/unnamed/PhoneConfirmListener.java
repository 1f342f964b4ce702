/*
 * Copies the phone number typed into the shared CustomDialog.content into the phone field and
 * closes the picker popup.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.view.CustomDialog;

public class PhoneConfirmListener implements View.OnClickListener {
    final AddClueActivity activity;

    public PhoneConfirmListener(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      String phoneNum = CustomDialog.content;
      // A blank or whitespace-only entry is shown as "+". A null content would throw on trim.
      phoneNum = TextUtils.isEmpty(phoneNum.trim()) ? "+" : phoneNum;
      activity.ctv_phone.setContentText(phoneNum);
      activity.pickerPopWindow.dismiss();
    }
  }
