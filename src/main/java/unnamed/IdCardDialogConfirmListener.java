/*
 * Reads the ID number typed into the shared CustomDialog text and shows it in the ID field. When
 * the activity's check accepts it and IDCardUtil returns "YES", the birthday and sex are filled
 * from it. The popup is closed in every case.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.IDCardUtil;

public class IdCardDialogConfirmListener implements View.OnClickListener {
  final ModifyClueInfoActivity activity;

  public IdCardDialogConfirmListener(ModifyClueInfoActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view) {
    String idCard = "";
    idCard = CustomDialog.content.trim();
    // Input that is blank after trimming becomes an empty string; otherwise the untrimmed text is
    // kept.
    if (TextUtils.isEmpty(idCard)) {
      idCard = "";
    }else {
      idCard = CustomDialog.content;
    }
    activity.ctv_id_card_no.setContentText(idCard);
    if(activity.check(idCard)){
      String result = IDCardUtil.IDCardValidate(idCard);
      if("YES".equals(result)){
        String birthday = IDCardUtil.getBirthdayByIdCard(idCard);
        if (!TextUtils.isEmpty(birthday)){
          activity.ctv_birthday.setContentText(birthday);
          activity.ctv_sex.setContentText(IDCardUtil.getSexByIdCard(idCard));
        }
      }else {
        // Reached when check passes but validation returns anything other than "YES"; the popup
        // still closes below.
        Toast.makeText(ModifyClueInfoActivity.getActivityContext(activity), "请填写正确的身份证信息", Toast.LENGTH_LONG).show();
      }
    }
    ModifyClueInfoActivity.getPopWindow(activity).dismiss();
  }
}
