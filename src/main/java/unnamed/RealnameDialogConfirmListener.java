/*
 * Copies the real name typed into the shared CustomDialog into the name field and closes the
 * popup.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.view.CustomDialog;

public class RealnameDialogConfirmListener implements View.OnClickListener {
  final ModifyClueInfoActivity activity;

  public RealnameDialogConfirmListener(ModifyClueInfoActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view) {
    String realName = "";
    realName = CustomDialog.content.trim();
    // Input that is blank after trimming is shown as "+"; otherwise the untrimmed content is
    // shown, with any surrounding whitespace kept.
    if (TextUtils.isEmpty(realName)) {
      realName = "+";
    }else {
      realName = CustomDialog.content;
    }

    activity.ctv_realname.setContentText(realName);
    ModifyClueInfoActivity.getPopWindow(activity).dismiss();
  }
}
