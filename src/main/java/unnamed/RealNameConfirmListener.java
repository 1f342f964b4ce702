/*
 * Copies the name typed into the shared CustomDialog.content into the real-name field and closes
 * the picker popup.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.view.CustomDialog;

public class RealNameConfirmListener implements View.OnClickListener {
    final AddClueActivity activity;

    public RealNameConfirmListener(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      String realName = CustomDialog.content;
      // A blank or whitespace-only entry is shown as "+". A null content would throw on trim.
      realName = TextUtils.isEmpty(realName.trim()) ? "+" : realName;
      activity.ctv_realname.setContentText(realName);
      activity.pickerPopWindow.dismiss();
    }
  }
