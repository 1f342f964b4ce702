/*
 * Shows the signed-in agent's profile and lets the user change their resident city through a
 * two-wheel province and city picker. initViews builds the picker, loads the province names and
 * fills the address label by finding the agent's stored city code in the per-province code arrays.
 * The modify button's text acts as the mode. "修改" opens the picker, and wheel callbacks then
 * rewrite the label as "province-city". "保存" turns that label back into a city code and sends it
 * in a SignupMyInfoRequest. Listener classes in another package reach private state through the
 * static accessors.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.network.request.SignupMyInfoRequest;
import com.evsanix.agent.ui.adapter.DataAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.PickerPopWindow;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;
import com.evsanix.agent.utils.Util;
import com.evsanix.agent.utils.WorkLocation;

import java.util.Arrays;
import java.util.List;

import unnamed.UserinfoClickListener;
import unnamed.UserinfoModifyResponse;
import unnamed.UserinfoDialogClickListener;
import unnamed.UserinfoWheelClickListener;
import unnamed.UserinfoWheelChangedListener;
import unnamed.UserinfoWheelScrollListener;

public class UserinfoDetailActivity extends CommonTitleActivity {

	@Bind(R.id.tb_address) TableRow tb_address;

	@Bind(R.id.tv_activity_userinfo_detail_realname)TextView realname;// 真实用户名
	@Bind(R.id.tv_activity_userinfo_detail_postion)TextView address;// 地址
	@Bind(R.id.tv_activity_userinfo_detail_username)TextView username;// 用户名
	@Bind(R.id.tv_activity_userinfo_detail_idcard)TextView idcard;// 身份证
	@Bind(R.id.tv_activity_userinfo_detail_content)TextView content;
	@Bind(R.id.tv_modify) public TextView tv_modify;

	/**
	 * Province names. Index i pairs with the resources work_location_name_array_i and
	 * work_location_code_array_i, which are looked up by reflection.
	 */
	public String[] provices;
	/**
	 * Label text captured each time the editor opens, before the wheels overwrite it.
	 */
	private String originalAddress = "";
	/**
	 * The current wheel choices. They are always joined as selectedProvince + "-" +
	 * selectedSubCity into the address label.
	 */
	private String selectedProvince = "";
	private String selectedSubCity = "";
	private PickerPopWindow pickerPopWindow;
	/**
	 * City names for the currently chosen province. The sub_city wheel's index is applied to this
	 * array.
	 */
	private String[] subCityNames;

	/**
	 * Confirm handler handed to the picker, together with the three wheel listeners below.
	 */
	private View.OnClickListener confirmClickListener = new UserinfoDialogClickListener(UserinfoDetailActivity.this);

	OnWheelClickedListener wheelClickedListener = new UserinfoWheelClickListener(UserinfoDetailActivity.this);
	OnWheelChangedListener wheelChangedListener = new UserinfoWheelChangedListener(UserinfoDetailActivity.this);
	OnWheelScrollListener wheelScrollListener = new UserinfoWheelScrollListener(UserinfoDetailActivity.this);

	// 供外部监听器调用的访问方法
	public static void enterEditMode(UserinfoDetailActivity activity) {
		// The static methods in this group only forward to private members, so the external
		// listener classes can drive this activity.
		activity.openAddressPicker();
	}

	/**
	 * Forwards a wheel change to applyWheelSelection, which decides from the wheel's id whether
	 * the province or the city changed.
	 */
	public static void onWheelSelectionChanged(UserinfoDetailActivity activity, WheelView wheel, int newValue) {
		activity.applyWheelSelection(wheel, newValue);
	}

	public static PickerPopWindow getPickerPopWindow(UserinfoDetailActivity activity) {
		return activity.pickerPopWindow;
	}

	@Override
	public String pageName() {
		return "个人信息";
	}

	@Override
	protected void handleTitleViews() {
		titleCenter.setText("个人信息");
		titleLeftButton.setText(R.string.me);
		titleLeftButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected View setContentView() {
		return View.inflate(UserinfoDetailActivity.this, R.layout.activity_userinfo_detail, null);
	}

	@Override
	protected void initViews() {
		// The picker must exist before openAddressPicker or showAddressEditor runs, since both use
		// it directly.
		pickerPopWindow = new PickerPopWindow(UserinfoDetailActivity.this, confirmClickListener,wheelChangedListener,wheelScrollListener,wheelClickedListener,false);
		pickerPopWindow.showAssignedWheelView(3);

		// Loaded here for the picker, and reloaded inside restoreSavedAddress from the same
		// resource.
		provices = getResources().getStringArray(R.array.work_location_array);
		restoreSavedAddress();
		// A tap on the address label goes to an external listener, which can reach the picker
		// through enterEditMode.
		address.setOnClickListener(new UserinfoClickListener(UserinfoDetailActivity.this));
	}

	@OnClick(R.id.tv_modify) public void tv_modify(View v) {
		// In save mode, the label text must be "province-city" so it can be mapped back to a city
		// code.
		if("保存".equals(tv_modify.getText().toString())){
			String addr = address.getText().toString();
			// The label must contain "-" with a city after it, or parts[1] is out of range.
			String parts[] = addr.split("-");
			// The province name gives a province index. The city name's index within that province
			// then gives the city code.
			int proIndex = WorkLocation.getLocationIndexWithName(parts[0]);
			String cityCode = WorkLocation.getSubLocationCodeWithIndex(proIndex, WorkLocation.getSubLocationIndexWithName(proIndex, parts[1]));
			// Parsing and re-stringifying drops leading zeros, for example "0101" becomes "101".
			// Non-numeric text would throw NumberFormatException.
			cityCode = "" + Integer.parseInt(cityCode);

			// The response handler also gets cityCode, so it knows which code was submitted.
			new SignupMyInfoRequest(new UserinfoModifyResponse(UserinfoDetailActivity.this, cityCode), UserinfoDetailActivity.this).execute(cityCode);

		}else{
			if("修改".equals(tv_modify.getText().toString())){
				// Switches the button to its save look. The text itself changes to "保存" inside
				// showAddressEditor.
				tv_modify.setBackgroundResource(R.drawable.save);
				tv_modify.setTextColor(getResources().getColor(android.R.color.white));
				openAddressPicker();
			}
		}
	}

	private void openAddressPicker() {
		pickerPopWindow.setTitleText("常驻地");

		// Focus moves to the address row so getCurrentFocus returns a view whose window token can
		// be used to hide the keyboard.
		tb_address.setFocusable(true);
		tb_address.setFocusableInTouchMode(true);
		tb_address.requestFocus();
		tb_address.requestFocusFromTouch();
		// 隐藏软键盘
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		showAddressEditor();
	}

	private void showAddressEditor() {
		tv_modify.setText("保存");
		tv_modify.setBackgroundResource(R.drawable.save);
		tv_modify.setTextColor(Color.WHITE);

		// Shows the picker only once, even if the editor is opened again while it is visible.
		if(!pickerPopWindow.isShowing())
			pickerPopWindow.show();

		// The province wheel's adapter is reset every time the editor opens.
		pickerPopWindow.province.setViewAdapter(new DataAdapter(UserinfoDetailActivity.this, provices));
		originalAddress = address.getText().toString();

		// With no saved label, the picker defaults to the first province and the first city in its
		// list.
		if(TextUtils.isEmpty(originalAddress)){
			selectedProvince  = provices[0];
			try {
				// Name array 0 pairs with provices[0], matching the default province.
				subCityNames = getResources().getStringArray(R.array.work_location_name_array_0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			pickerPopWindow.subCity.setViewAdapter(new DataAdapter(UserinfoDetailActivity.this, subCityNames));
			pickerPopWindow.subCity.setCurrentItem(0);
			selectedSubCity = subCityNames[0];
		}else{
			// The label must hold "-" followed by a city name, and both names must appear in the
			// lists, for the wheels to be positioned.
			String parts[] = originalAddress.split("-");
			String province = parts[0];
			String city = parts[1];
			int proIndex = Arrays.asList(provices).indexOf(province);
			pickerPopWindow.province.setCurrentItem(proIndex);
			// WorkLocation's index for the province also chooses which name array is loaded by
			// reflection below.
			selectedProvince = provices[WorkLocation.getLocationIndexWithName(province)];
			
			try {
				// Reflection reads the static R.array field named by the index, and getInt(null)
				// yields its resource id. On failure the error is only printed, and subCityNames
				// keeps its previous contents.
				subCityNames = getResources().getStringArray(R.array.class.getField("work_location_name_array_" + WorkLocation.getLocationIndexWithName(province)).getInt(null));
			} catch (Exception e) {
				e.printStackTrace();
			}
			pickerPopWindow.subCity.setViewAdapter(new DataAdapter(UserinfoDetailActivity.this, subCityNames));
			// indexOf returns -1 when the city is not in the list, so the city must match an entry
			// exactly.
			int index = Arrays.asList(subCityNames).indexOf(city);
			pickerPopWindow.subCity.setCurrentItem(index);
			selectedSubCity = subCityNames[index];
		}
		// The label is rewritten from the two selections, which keeps it in the "province-city"
		// form that tv_modify parses.
		address.setText(selectedProvince + "-" + selectedSubCity);
	}

	private void restoreSavedAddress() {

		// The stored city code is turned into a string so it can be compared with the entries of
		// the code arrays.
		String cityCode = "" + AppController.getInstance().getAgent().emp_city;
		System.out.println(cityCode);

		if(!TextUtils.isEmpty(cityCode)){
			provices = getResources().getStringArray(R.array.work_location_array);

			// Each province's code array is searched for the city code. When code array i holds it
			// at position k, the label becomes provices[i] + "-" + name array i at k. For example,
			// a match at position 2 of code array 3 gives provices[3] plus entry 2 of name array
			// 3.
			for (int i = 0; i < provices.length; i++) {
				try {
					List<String> codes = Arrays.asList(getResources().getStringArray(R.array.class.getField("work_location_code_array_" + (i%provices.length)).getInt(null)));
					if(codes.indexOf(cityCode) != -1){
						subCityNames = getResources().getStringArray(R.array.class.getField("work_location_name_array_" + (i%provices.length)).getInt(null));
						address.setText(provices[i] + "-" + subCityNames[codes.indexOf(cityCode)]);
						// The first province containing the code wins.
						break;
					}
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				}
			}
		}else{
			address.setHint("未选择");
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// These fields are refreshed on every resume, so changes to the agent object appear after
		// returning to this screen. An empty ID card number or real name shows "未认证", and the real
		// name is URL-decoded.
		idcard.setText(TextUtils.isEmpty(AppController.getInstance().getAgent().emp_idcard)?"未认证":AppController.getInstance().getAgent().emp_idcard);
		username.setText(AppController.getInstance().getAgent().emp_name );
		realname.setText(TextUtils.isEmpty(AppController.getInstance().getAgent().emp_rname)?"未认证" : Util.urlDeCode(AppController.getInstance().getAgent().emp_rname));
	}

	private void applyWheelSelection(WheelView wheel, int newValue) {
		// The modulo keeps the index inside the array. For example, with 5 provinces a newValue of
		// 7 selects index 2.
		if(wheel.getId() == R.id.province){
			selectedProvince = provices[newValue%provices.length];

			try {
				subCityNames = getResources().getStringArray(R.array.class.getField("work_location_name_array_" + (newValue%provices.length)).getInt(null));

				pickerPopWindow.subCity.setViewAdapter(new DataAdapter(UserinfoDetailActivity.this, subCityNames));
				// Changing the province loads that province's cities and resets the city wheel to
				// its first entry.
				pickerPopWindow.subCity.setCurrentItem(0);
				selectedSubCity = subCityNames[0];
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else if(wheel.getId() == R.id.sub_city){
			// The city index applies to the city list of the province chosen last.
			selectedSubCity = subCityNames[newValue%subCityNames.length];
		}
		address.setText(selectedProvince + "-" + selectedSubCity);
	}

	@Override
	public void onEventMainThread(EventInf event) {
		super.onEventMainThread(event);
		// Only the finish-after-login event is handled. It closes this screen.
		switch (event.id) {
			case R.id.eventbus_finish_after_login: this.finish();
													break;
		
			default:
				break;
		}
	}

}
