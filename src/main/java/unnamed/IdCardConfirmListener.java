/*
 * Takes the ID number typed into the shared CustomDialog.content and shows it in the form. When
 * the activity's check passes and IDCardUtil validates the number, it fills birthday and sex from
 * it. The picker popup is dismissed in every case.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.IDCardUtil;

public class IdCardConfirmListener implements View.OnClickListener {
    final AddClueActivity activity;

    public IdCardConfirmListener(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      String idCardNo = CustomDialog.content;
      // A blank or whitespace-only entry is shown as "+". A null content would throw on trim.
      idCardNo = TextUtils.isEmpty(idCardNo.trim()) ? "+" : idCardNo;
      activity.ctv_id_card_no.setContentText(idCardNo);
      boolean isPass = activity.check(idCardNo);
      if (isPass) {
        // A number that passes check but fails validation only shows a toast, and the typed text
        // stays in the field. Birthday and sex are filled only when a non-empty birthday can be
        // read from the number.
        if ("YES".equals(IDCardUtil.IDCardValidate(idCardNo))) {
          String birthday = IDCardUtil.getBirthdayByIdCard(idCardNo);
          if (!TextUtils.isEmpty(birthday)) {
            activity.ctv_birthday.setContentText(birthday);
            activity.ctv_sex.setContentText(IDCardUtil.getSexByIdCard(idCardNo));
          }
        } else {
          Toast.makeText(AddClueActivity.getContext(activity), "请填写正确的身份证信息", Toast.LENGTH_LONG).show();
        }
      }
      activity.pickerPopWindow.dismiss();
    }
  }
