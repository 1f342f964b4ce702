/*
 * Adds a contact note to one clue, taken from ClueFragment.clues at the intent's position. The
 * user enters content, picks the next contact date and time through dialogs built at creation, and
 * picks a type through a picker activity; a reason is also picked when the type contains "-1".
 * Results come back by request code. Commit validates the fields and posts them, then updates the
 * same clue object in the list and saves it through dbUtils before closing.
 */
package com.evsanix.agent.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Clue;
import com.evsanix.agent.fragment.ClueFragment;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.NameCodeConvertUtil;
import com.evsanix.agent.utils.Tool;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddClueCountActivity extends BaseActivity implements
		DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

	@ViewInject(R.id.tv_header_title)
	TextView title;

	@ViewInject(R.id.btn_right)
	TextView btn_right;

	private Clue clue;

	// 下次联系时间 日期
	@ViewInject(R.id.tv_next_contact_date)
	private TextView ctvContactDate;
	// 下次联系时间 时间
	@ViewInject(R.id.tv_next_contact_time)
	private TextView ctvContactTime;
	private DatePickerDialog datePickerDialog;
	@ViewInject(R.id.et_count_content)
	private EditText et_count_content;
	@ViewInject(R.id.nctv_type)
	TextView nctv_type;
	@ViewInject(R.id.tv_reason)
	TextView tv_reason;
	@ViewInject(R.id.ll_reason)
	private View ll_reason;

	private int position;

	@Override
	public String pageName() {
		return "添加小计页面";
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_clue_count);
		ViewUtils.inject(this);

		title.setText("添加联系小计");
		btn_right.setVisibility(View.VISIBLE);
		btn_right.setText("小计详情");

		LogUtils.e("postion" + position);
		position = getIntent().getIntExtra("position", 0);

		// The clue is the list's own object, so changes made after commit show up in
		// ClueFragment.clues. The position defaults to 0 when the extra is absent.
		clue = ClueFragment.clues.get(position);

		initDateTimePicker();

		nctv_type.setText(clue.getCust_type());
		// Types containing "-1" need a reason, so the reason row is shown only for them;
		// checkBeforeCommit relies on this visibility.
		if (clue.getCust_type().contains("-1")) {
			ll_reason.setVisibility(View.VISIBLE);
		} else {
			ll_reason.setVisibility(View.GONE);
		}
	}

	/**
	 * Opens the detail screen for the same clue position.
	 */
	@OnClick(R.id.btn_right)
	public void btn_right(View v) {
		Intent intent = new Intent(AddClueCountActivity.this,
				ClueCountDetailActivity.class);
		intent.putExtra("position", position);
		startActivity(intent);
	}

	@OnClick(R.id.tv_next_contact_date)
	private void contactDate(View view) {
		datePickerDialog.show();
	}

	@OnClick(R.id.tv_next_contact_time)
	private void contactTime(View view) {
		timePickerDialog.show();
	}

	@OnClick(R.id.btn_commit)
	public void commit(View view) {
		if (checkBeforeCommit()) {
			String url = "http://api.broker.example/vip/broker/customer_connections.php?";
			Map<String, String> params = new HashMap<String, String>();
			// Content and the combined date and time are URL-encoded with Tool.urlCode. The type
			// and reason are sent as codes looked up from their display names.
			params.put("cust_id", clue.getCust_id() + "");
			params.put("cv_content",
					Tool.urlCode(et_count_content.getText().toString()));
			params.put(
					"cv_next_visittime",
					Tool.urlCode(ctvContactDate.getText().toString() + " "
							+ ctvContactTime.getText().toString()));
			// Type name and sort are captured before the request, so the callback stores the
			// values that were submitted even if the selection changes in the meantime.
			final String typeName = nctv_type.getText().toString();
			final int typeSort = NameCodeConvertUtil
					.getClueSortTypeWithName(typeName);
			params.put("cust_type_new",
					NameCodeConvertUtil.getClueTypeCodeWithNameOpr(typeName));
			params.put("cust_type_reason", NameCodeConvertUtil.getClueReasonCodeWithName(tv_reason.getText().toString()));
			mNetWork.PostRequest(url, params, new NetWork.Listener() {

				@Override
				public void onResponse(JSONObject response, boolean isCache) {
					LogUtils.e(response.toString());
					// The clue's time comes from the response's time field. A database failure is
					// only printed, and the screen closes either way.
					try {
						clue.setTime(response.optString("time"));
						clue.setType_sort(typeSort);
						clue.setCust_type(typeName);
						AppController.getInstance().dbUtils
								.saveOrUpdate(clue);
					} catch (DbException e) {
						e.printStackTrace();
					}
					finish();
				}
			}, true, true,false);
		} else {
			Toast.makeText(mContext, "请填写相关必填信息", Toast.LENGTH_SHORT).show();
		}
	}

	// 提交前检查
	private boolean checkBeforeCommit() {
		// Content, date, time and type are always required; the reason is also required while its
		// row is visible.
		if(ll_reason.getVisibility()==View.GONE){
			if (TextUtils.isEmpty(et_count_content.getText().toString())
					|| TextUtils.isEmpty(ctvContactDate.getText().toString())
					|| TextUtils.isEmpty(ctvContactTime.getText().toString())
					|| TextUtils.isEmpty(nctv_type.getText().toString())) {
				return false;
			}
		}else{
			if (TextUtils.isEmpty(et_count_content.getText().toString())
					|| TextUtils.isEmpty(ctvContactDate.getText().toString())
					|| TextUtils.isEmpty(ctvContactTime.getText().toString())
					|| TextUtils.isEmpty(nctv_type.getText().toString())
					|| TextUtils.isEmpty(tv_reason.getText().toString())) {
				return false;
			}
		}
		return true;
	}

//--------------------------------------------------------------------datePicker	
	// 一些初始化
	private TimePickerDialog timePickerDialog;

	/**
	 * Both dialogs open preset to the current date and time, and this activity receives their
	 * results. contactDate and contactTime depend on this having run.
	 */
	private void initDateTimePicker() {
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);

		// 创建时间和日期选择对话框
		// 解释一哈，Activity是context的子类
		timePickerDialog = new TimePickerDialog(this, this, hour, minute,
				DateFormat.is24HourFormat(this));

		datePickerDialog = new DatePickerDialog(this, this, year, month, day);
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// monthOfYear is zero-based, hence the +1. There is no zero padding, so month index 2 and
		// day 5 show as year-3-5.
		ctvContactDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
	}

	// 时间选择器的变量
	int mHour;
	int mMinute;

	// 时间选择器的回调（在选择完成时用）
	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// Pads hour and minute to two digits and fixes the seconds at 00; for example, 9 and 5
		// become 09:05:00.
		mHour = hourOfDay;
		mMinute = minute;
		String time = (mHour < 10 ? "0" + mHour : "" + mHour) + ":"
				+ (mMinute < 10 ? "0" + mMinute : "" + mMinute) + ":" + "00";
		ctvContactTime.setText(time);
	}

	/**
	 * Left at the default 0, which keeps it distinct from REQUEST_CODE_REASON so onActivityResult
	 * can tell the two pickers apart.
	 */
	int REQUEST_CODE_TYPE;

	@OnClick(R.id.nctv_type)
	public void doSelectType(View v) {
		Intent intent = new Intent(AddClueCountActivity.this,
				SelectClueTypeActivity.class);
		// The current type is passed as the "type" extra so the picker can show it.
		intent.putExtra("type", nctv_type.getText().toString().trim());
		startActivityForResult(intent, REQUEST_CODE_TYPE);

	}
	int REQUEST_CODE_REASON = 1;
	@OnClick(R.id.tv_reason)
	public void tv_reason(View v) {
		Intent intent = new Intent(AddClueCountActivity.this,
				SelectReasonActivity.class);
		intent.putExtra("reason", tv_reason.getText().toString().trim());
		startActivityForResult(intent, REQUEST_CODE_REASON);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Results other than RESULT_OK are ignored. Picking a type without "-1" hides the reason
		// row and clears its text, so no stale reason code is sent on commit.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE_TYPE) {
				Bundle extras = data.getExtras();

				if (extras != null) {
					String typeName = extras.getString("type");
					nctv_type.setText(typeName);
					
					if (typeName.contains("-1")) {
						ll_reason.setVisibility(View.VISIBLE);
					} else {
						ll_reason.setVisibility(View.GONE);
						tv_reason.setText("");
					}
				}
			}else if (requestCode == REQUEST_CODE_REASON) {
				Bundle extras = data.getExtras();

				if (extras != null) {
					String reason = extras.getString("reason");
					tv_reason.setText(reason);
				}

			} 
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
