/*
 * Records a follow-up on a customer clue: a note, the next contact date and time, the customer
 * type and, for given-up customers, a reason. initViews reads the Clue extra, prepares date and
 * time pickers set to the current moment, and shows or hides the reason row and the decrypted
 * phone row based on the clue. Type and reason come back from picker activities through
 * onActivityResult, which also toggles the reason row. commit checks the required fields, then
 * runs AddCountRequest with codes converted from the displayed names. Call and SMS actions decrypt
 * the stored mobile number first.
 */
package com.evsanix.agent.ui.activity.clue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.network.request.AddCountRequest;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.NameCodeConvertUtil;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.Util;
import com.evsanix.agent.utils.method.GeneralMethod;

import java.util.Calendar;

import unnamed.ClueTypeSaveCallback;
import unnamed.RightButtonClickListener;

/**
 * 新增客户跟进评论界面
 */
public class AddClueCountActivity extends CommonTitleActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    @Bind(R.id.tv_next_contact_time)
    TextView ctvContactTime;
    @Bind(R.id.tv_next_contact_date)
    TextView ctvContactDate;
    @Bind(R.id.ll_reason)
    View ll_reason;
    @Bind(R.id.et_count_content)
    EditText et_count_content;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.ll_msg_phone)
    LinearLayout ll_msg_phone;
    @Bind(R.id.nctv_type)
    TextView nctv_type;
    @Bind(R.id.tv_reason)
    TextView tv_reason;

    private Clue clue;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    /**
     * These are written only in onTimeSet, where they are used for the zero-padded time text.
     */
    private int selectedHour, selectedMinute;
    /**
     * The two request codes, 0 and 1, tell onActivityResult which picker activity returned.
     */
    private int typeRequestCode = 0;
    private int reasonRequestCode = 1;

    /**
     * Static accessor that exposes the private clue to code holding this activity, such as the
     * callbacks it creates.
     */
    public static Clue getClue(AddClueCountActivity addClueCountActivity) {
        return addClueCountActivity.clue;
    }

    @Override
    public String pageName() {
        return AppController.getInstance().getString(R.string.add_count);
    }

    @Override
    protected void handleTitleViews() {
        titleCenter.setText(R.string.add_count);
        titleLeftButton.setVisibility(View.VISIBLE);
        // When a "from" extra is given, the left button shows it as its label.
        if (getIntent().hasExtra("from")) {
            titleLeftButton.setText(getIntent().getStringExtra("from"));
        }
        titleRightButton.setVisibility(View.VISIBLE);
        titleRightButton.setText(R.string.count_detail);
        titleRightButton.setOnClickListener(new RightButtonClickListener(this));
    }


    @Override
    protected View setContentView() {
        return View.inflate(this, R.layout.activity_add_clue_count, null);
    }

    @Override
    protected void initViews() {
        // The "clue" extra is required. It is dereferenced below with no null check, and the
        // pickers must exist before either date or time view is tapped.
        clue = (Clue) getIntent().getSerializableExtra("clue");
        initPickers();
        nctv_type.setText(clue.getCust_type());
        // The reason row shows when the type text contains the give-up string resource.
        // onActivityResult makes the same choice using a literal string.
        if (clue.getCust_type().contains(getString(R.string.give_up_customer))) {
            ll_reason.setVisibility(View.VISIBLE);
        } else {
            ll_reason.setVisibility(View.GONE);
        }
        // The phone row shows only when follow equals the "yes" string. The stored mobile is
        // encrypted and is decrypted for display.
        if (clue.getFollow().equals(getString(R.string.yes))) {
            ll_msg_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(AES.Decrypt(clue.getMobile()));
        } else {
            ll_msg_phone.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A count event is recorded each time the screen resumes.
        CountUtil.add(mContext, "avp");
    }

    @OnClick(R.id.img_call)
    public void call(View view) {
        J_Log.e("mobile:" + clue.getMobile());
        // The emptiness check is on the stored, still-encrypted value. Decryption happens only
        // when a call is actually made.
        if (TextUtils.isEmpty(clue.getMobile())) {
            ToastUtil.showShortToast(R.string.this_clue_no_phone);
        } else {
            GeneralMethod.call(this, AES.Decrypt(clue.getMobile()));
            J_Log.e(clue.getMobile());
        }
    }

    @OnClick(R.id.img_sendmsg)
    public void sendMsg(View view) {
        try {
            // Nothing happens when there is no mobile. Any exception from decrypting or from
            // starting the SMS app is caught and printed, and an empty "sms_body" opens a blank
            // message.
            if (!TextUtils.isEmpty(clue.getMobile())) {
                Uri uri = Uri.parse("smsto:" + AES.Decrypt(clue.getMobile()));
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra("sms_body", "");
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the follow-up detail for the same clue. The "from" extra passes this screen's title so
     * the detail screen can use it as its back label.
     */
    public void btn_right(View view) {
        Intent intent = new Intent(this, ClueCountDetailActivity.class);
        intent.putExtra("clue", clue);
        intent.putExtra("from", getString(R.string.add_count));
        startActivity(intent);
    }

    @OnClick(R.id.tv_next_contact_date)
    public void contactDate(View view) {
        datePickerDialog.show();
    }

    @OnClick(R.id.tv_next_contact_time)
    public void contactTime(View view) {
        timePickerDialog.show();
    }

    @OnClick(R.id.btn_add_commit)
    public void commit(View view) {
        if (isInputComplete()) {
            // The date text from onDateSet and the time text from onTimeSet are joined with a
            // space. For example, "…-3-5" plus "09:05:00" becomes "…-3-5 09:05:00".
            String nextContactTime = ctvContactDate.getText().toString() + " " + ctvContactTime.getText().toString();
            String typeName = nctv_type.getText().toString();
            // The type code and name go to the callback. Request arguments are, in order: the
            // customer id, the URL-encoded note, the encoded contact time, the type operation
            // code, and the reason code. The reason code is computed from tv_reason even when its
            // row is hidden.
            int type = NameCodeConvertUtil.getClueSortTypeWithName(typeName);
            new AddCountRequest(new ClueTypeSaveCallback(this, type, typeName), this).execute(clue.getCust_id() + "", Util.urlCode(et_count_content.getText().toString()), Util.urlCode(nextContactTime), NameCodeConvertUtil.getClueTypeCodeWithNameOpr(typeName), NameCodeConvertUtil.getClueReasonCodeWithName(tv_reason.getText().toString()));
        } else {
            ToastUtil.showShortToast(R.string.please_enter_required_info);
        }
    }

    private boolean isInputComplete() {
        // The note, date, time and type are always required. The reason is required only while its
        // row is not GONE, and this file only ever sets that row to VISIBLE or GONE.
        if (ll_reason.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(et_count_content.getText().toString()) && !TextUtils.isEmpty(ctvContactDate.getText().toString()) && !TextUtils.isEmpty(ctvContactTime.getText().toString()) && !TextUtils.isEmpty(nctv_type.getText().toString())) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(et_count_content.getText().toString()) && !TextUtils.isEmpty(ctvContactDate.getText().toString()) && !TextUtils.isEmpty(ctvContactTime.getText().toString()) && !TextUtils.isEmpty(nctv_type.getText().toString()) && !TextUtils.isEmpty(tv_reason.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private void initPickers() {
        // Both dialogs start at the moment initPickers runs, and the same dialog instances are
        // reused for every tap.
        final Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int monthOfYear = now.get(Calendar.MONTH);
        int dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        // The dialog follows the device's 12- or 24-hour setting, but onTimeSet always writes a
        // 24-hour value.
        timePickerDialog = new TimePickerDialog(AddClueCountActivity.this, this, hour, minute, DateFormat.is24HourFormat(AddClueCountActivity.this));
        datePickerDialog = new DatePickerDialog(AddClueCountActivity.this, this, year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based and nothing is padded, so monthOfYear 2 with dayOfMonth 5
        // gives "-3-5".
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        ctvContactDate.setText(date);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        this.selectedHour = hourOfDay;
        this.selectedMinute = minute;
        // Hours and minutes below 10 get a leading zero, and seconds are fixed at zero. For
        // example, 9 and 5 give "09:05:00", and 14 and 30 give "14:30:00".
        String time = (selectedHour < 10 ? "0" + selectedHour : selectedHour) + ":" + (selectedMinute < 10 ? "0" + selectedMinute : selectedMinute) + ":00";
        ctvContactTime.setText(time);
    }

    @OnClick(R.id.nctv_type)
    public void doSelectType(View v) {
        Intent intent = new Intent(this, SelectClueTypeActivity.class);
        // The current type text is passed, trimmed, to the picker.
        intent.putExtra("type", nctv_type.getText().toString().trim());
        startActivityForResult(intent, typeRequestCode);
    }

    @OnClick(R.id.tv_reason)
    public void tv_reason(View view) {
        Intent intent = new Intent(this, SelectReasonActivity.class);
        intent.putExtra("reason", tv_reason.getText().toString().trim());
        startActivityForResult(intent, reasonRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, and the extras are read only when the picker returned OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == typeRequestCode) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String type = bundle.getString("type");
                    nctv_type.setText(type);
                    // A type containing this literal shows the reason row, which commit then
                    // requires.
                    if (type.contains("放弃客户")) {
                        ll_reason.setVisibility(View.VISIBLE);
                    } else {
                        ll_reason.setVisibility(View.GONE);
                        // Picking a type that hides the reason row clears a reason already
                        // chosen.
                        tv_reason.setText("");
                    }
                }
            } else if (requestCode == reasonRequestCode) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String reason = bundle.getString("reason");
                    // The picked reason replaces the shown text, and commit converts that text to
                    // the reason code.
                    tv_reason.setText(reason);
                }
            }
        }
        // The base class still receives every result, after this screen has handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
