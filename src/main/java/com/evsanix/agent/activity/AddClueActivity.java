/*
 * Builds the "add clue" form, in which an agent enters one prospective customer's details and
 * posts them to a server. Text fields (phone, name, ID card number) are edited through
 * CustomDialog. Every other field is filled from one shared PickerPopWindow whose wheels are
 * reconfigured for whichever PopUpModule the shared `index` points at. The back, next and ok
 * buttons move `index` through the `pops` list and skip sex and birthday when IDCardUtil reports
 * that they match the ID card. On commit, the fields are validated, converted to codes and posted;
 * the response completes a Clue, which is saved locally and returned to the caller through
 * setResult.
 */
package com.evsanix.agent.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.adapter.DataAdapter;
import com.evsanix.agent.adapter.DayAdapter;
import com.evsanix.agent.adapter.MonthsAdapter;
import com.evsanix.agent.adapter.YearAdapter;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Clue;
import com.evsanix.agent.entity.PopUpModule;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.CnToLetterCharUtil;
import com.evsanix.agent.utils.IDCardUtil;
import com.evsanix.agent.utils.NameCodeConvertUtil;
import com.evsanix.agent.utils.Tool;
import com.evsanix.agent.utils.WorkLocation;
import com.evsanix.agent.view.CustomDialog;
import com.evsanix.agent.view.CustomizedInfoTextView;
import com.evsanix.agent.view.PickerPopWindow;
import com.evsanix.agent.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.view.wheel.WheelView;
import com.evsanix.agent.view.wheel.adpater.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddClueActivity extends BaseActivity {

	/**
	 * One PopUpModule per picker-driven field; each one pairs a CustomizedInfoTextView with its
	 * option array, adapter and default wheel position.
	 */
	private PopUpModule addressModule;
	private PopUpModule followModule;
	private PopUpModule sexModule;
	private PopUpModule birthdayModule;
	private PopUpModule heightModule;
	private PopUpModule eduModule;
	private PopUpModule incomeModule;
	private PopUpModule compModule;
	private PopUpModule induModule;
	private PopUpModule houseModule;
	private PopUpModule carModule;
	private PopUpModule marriageModule;
	private PopUpModule childModule;
	@ViewInject(R.id.ll_space)
	private LinearLayout ll_space;
	@ViewInject(R.id.sv_userinfo)
	private ScrollView sv_userinfo;

	private Context context;
	/**
	 * Province names shown on the province wheel. A province's position in this array is the
	 * numeric suffix of the resource holding its cities.
	 */
	public String[] provices;
	/**
	 * City names for the currently chosen province. They are replaced whenever the province
	 * changes, so afterWheelChange and showPickerPop4City always read the array that matches the
	 * province wheel.
	 */
	private String[] subLoc;
	PickerPopWindow pickerPopWindow;

	/**
	 * Current address selection, kept between wheel events and joined as "province-city" into
	 * ctv_address.
	 */
	private String selectedProvince;
	private String selectedCity;
	
	//	顶部的标题
	@ViewInject(R.id.tv_header_title)
	TextView title;
	
	/***
	 * 用与记录添加线索的所有底部上滑弹出菜单类
	 */
	List<PopUpModule> pops = new ArrayList<PopUpModule>();
	/**
	 * Passed as the second constructor argument to every PopUpModule built in initPickerArrayData.
	 */
	boolean haveIsFollow = true;

	@Override
	public String pageName() {
		return "添加线索";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// ViewUtils.inject must run before init(), because the modules capture the injected ctv_*
		// views and the title view is injected here too.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_clue);
		ViewUtils.inject(this);
		context = this;
		title.setText("添加线索");
		init();
	}

	@Override
	public void back(View v) {
			// If any field holds text, a confirmation dialog is shown; the inherited back runs
			// only from its "放弃" button. With nothing entered, the activity goes back at once.
			if(checkBeforeBack()){
				new CustomDialog(mContext, "放弃添加这条线索？", "放弃", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AddClueActivity.super.back(v);
					}
				}, "继续编辑");
			}else{
				super.back(v);
			}
	}
	/**
	 * 返回操作之前检查输入框的信息
	 */
	private boolean checkBeforeBack(){
		// Checks the three dialog-edited fields first, then every picker field in pops, and stops
		// at the first non-empty one. A "+" placeholder counts as input here, because only
		// emptiness is tested.
		boolean hasInput = false;
		if(!TextUtils.isEmpty(ctv_phone.getContentTextStr())){
			hasInput = true;
		}else if(!TextUtils.isEmpty(ctv_realname.getContentTextStr())){
			hasInput = true;
		}else if(!TextUtils.isEmpty(ctv_id_card_no.getContentTextStr())){
			hasInput = true;
		}else{
			for(PopUpModule pop : pops){
				if(!TextUtils.isEmpty(pop.ctv.getContentTextStr())){
					hasInput = true;
					break;
				}
			}
		}
		return hasInput;
	}

	@OnClick(R.id.btn_delete)
	public void delete_table(View v) {
		// Drops the whole local Clue table through the app-wide dbUtils; a DbException is only
		// printed.
		Toast.makeText(mContext, "1", Toast.LENGTH_SHORT).show();
		try {
			AppController.getInstance().dbUtils.dropTable(Clue.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化选项控件，在onCreate中调用
	 */
	public void init() {
		// Order matters: pops must be filled before the pop window's listeners can be used, and
		// contact data is written last so that intent extras land in the already prepared views.
		setNotAllowNull();
		initPickerArrayData();
		initPickerPopWindow();
		initContactsData();
	}

	/**
	 * 加载通讯录的数据
	 */
	private void initContactsData() {
		// Extras "username" and "phone" prefill the name and phone fields; a missing or empty
		// extra leaves the field untouched.
		String userName = getIntent().getStringExtra("username");
		String phone = getIntent().getStringExtra("phone");
		if (!TextUtils.isEmpty(userName)) {
			ctv_realname.setContentText(userName);
		}
		if (!TextUtils.isEmpty(phone)) {
			ctv_phone.setContentText(phone);
		}
	}

	private void setNotAllowNull() {
		// These six fields are the same ones that checkBeforeCommit requires before a commit.
		ctv_phone.setNotAllowNull(true);
		ctv_address.setNotAllowNull(true);
		ctv_is_follow.setNotAllowNull(true);
		ctv_realname.setNotAllowNull(true);
		ctv_sex.setNotAllowNull(true);
		ctv_birthday.setNotAllowNull(true);
	}

	/**
	 * 创建底部选择弹窗
	 */
	public void initPickerPopWindow() {
		// A single window serves every picker. itemsOnClick handles its back/next/ok buttons, and
		// onWheelChangedListener writes each wheel movement straight into the current field.
		pickerPopWindow = new PickerPopWindow(context, itemsOnClick,
				onWheelChangedListener, onWheelScrollListener);
		pickerPopWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.white));

	}

	/**
	 * 预先加载数据，弹出窗口时候显示快
	 */
	public void initPickerArrayData() {
		/* ---------------地址-------------- */
		addressModule = new PopUpModule(0, haveIsFollow);
		// Modules are appended with constructor numbers 0 through 12 in order, so a module's
		// position in pops equals that number. pops.get(index) throughout the class depends on
		// this order.
		addressModule.ctv = ctv_address;
		// The address module has no array or adapter; its wheels are filled separately by
		// showPickerPop4City from these resources.
		provices = context.getResources().getStringArray(R.array.work_location_array);
		subLoc = context.getResources().getStringArray(R.array.work_location_name_array_0);
		pops.add(addressModule);

		/**--------------跟进状态----------------*/
		followModule = new PopUpModule(1, haveIsFollow);
		followModule.array = new String[] { "是", "否" };
		followModule.adpter = new DataAdapter(this, followModule.array);
		followModule.ctv = ctv_is_follow;
		// Only the follow module sets its index field explicitly here; the other modules are later
		// compared through their own index fields.
		followModule.ctv.setVisibility(View.VISIBLE);
		followModule.currentItemIndex = 0;
		followModule.index = 1;
		pops.add(followModule);
		// The last position in pops is 12, which is why the next button clamps at 12.
		maxIndex = 12;
		/*** ------------性别------------ */
		sexModule = new PopUpModule(2,haveIsFollow);
		sexModule.array = getResources().getStringArray(R.array.WriteUserInfo_sex);
		sexModule.adpter = new DataAdapter(this, sexModule.array);
		sexModule.ctv = ctv_sex;
		sexModule.currentItemIndex = 0;
		pops.add(sexModule);

		/**--------------生日-------------*/
		birthdayModule = new PopUpModule(3,haveIsFollow);
		// The birthday module also has no array, because showPickerPop4Date builds the year, month
		// and day adapters itself.
		birthdayModule.ctv = ctv_birthday;
		pops.add(birthdayModule);
		
		/*** ----------身高-------------*/
		heightModule = new PopUpModule(4, haveIsFollow);
		heightModule.array = getResources().getStringArray(R.array.register_height_picker);
		heightModule.adpter = new DataAdapter(this, heightModule.array);
		heightModule.ctv = ctv_height;
		// currentItemIndex is the wheel position used when the field is still empty;
		// setCurrentItemDefaultValue falls back to it.
		heightModule.currentItemIndex = 40;
		pops.add(heightModule);

		/***--------------学历--------------------*/
		eduModule = new PopUpModule(5, haveIsFollow);
		eduModule.array = getResources().getStringArray(
				R.array.profile_education_array);
		eduModule.adpter = new DataAdapter(this, eduModule.array);
		eduModule.ctv = ctv_edu;
		eduModule.currentItemIndex = 2;
		pops.add(eduModule);

		/***------------收入---------------*/
		incomeModule = new PopUpModule(6, haveIsFollow);
		incomeModule.array = getResources().getStringArray(
				R.array.profile_income_array);
		incomeModule.adpter = new DataAdapter(this, incomeModule.array);
		incomeModule.ctv = ctv_income;
		incomeModule.currentItemIndex = 1;
		pops.add(incomeModule);

		/***--------------职业类别------------*/
		compModule = new PopUpModule(7, haveIsFollow);
		compModule.array = getResources().getStringArray(R.array.profile_company_type_array);
		compModule.adpter = new DataAdapter(this, compModule.array);
		compModule.ctv = ctv_company_class;
		compModule.currentItemIndex = 1;
		pops.add(compModule);

		/***-----------行业----------*/
		induModule = new PopUpModule(8, haveIsFollow);
		induModule.array = getResources().getStringArray(R.array.profile_industry_array);
		induModule.adpter = new DataAdapter(this, induModule.array);
		induModule.ctv = ctv_industry_class;
		induModule.currentItemIndex = 1;
		pops.add(induModule);

		/*** ---------住房情况-------- */
		houseModule = new PopUpModule(9, haveIsFollow);
		houseModule.array = getResources().getStringArray(R.array.profile_house_array);
		houseModule.adpter = new DataAdapter(this, houseModule.array);
		houseModule.ctv = ctv_house_condition;
		houseModule.currentItemIndex = 1;
		pops.add(houseModule);

		/*** ---------购车情况----------------*/
		carModule = new PopUpModule(10, haveIsFollow);
		carModule.array = getResources().getStringArray(R.array.profile_auto_array);
		carModule.adpter = new DataAdapter(this, carModule.array);
		carModule.ctv = ctv_car_condition;
		carModule.currentItemIndex = 1;
		pops.add(carModule);

		/***------------婚姻状况-------------*/
		marriageModule = new PopUpModule(11, haveIsFollow);
		marriageModule.array = getResources().getStringArray(R.array.profile_reg_marriage_array);
		marriageModule.adpter = new DataAdapter(this, marriageModule.array);
		marriageModule.ctv = ctv_marriage_condition;
		marriageModule.currentItemIndex = 0;
		pops.add(marriageModule);

		/***------------子女情况-----------------*/
		childModule = new PopUpModule(12, haveIsFollow);
		childModule.array = getResources().getStringArray(R.array.profile_children_array);
		childModule.adpter = new DataAdapter(this, childModule.array);
		childModule.ctv = ctv_children_condition;
		childModule.currentItemIndex = 1;
		pops.add(childModule);
	}

	// ===============================================================================

	OnWheelChangedListener onWheelChangedListener = new OnWheelChangedListener() {

		// Called on every wheel position change, so the field text follows the wheel live, without
		// waiting for the ok button.
		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			afterWheelChange(wheel, newValue);
		}
	};
	/**
	 * Scroll start and end need no handling; all updates happen in onChanged.
	 */
	OnWheelScrollListener onWheelScrollListener = new OnWheelScrollListener() {
		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
		}
	};

	private void afterWheelChange(WheelView wheel, int newValue) {
		// The branch depends on which field is open. Position 0 means address, birthday means
		// date, and everything else is a one-wheel list.
		if (index == 0) {
			if (wheel.getId() == R.id.province) {
				// The modulo keeps the position inside the province array. For example, position 5
				// selects provices[5] and then loads the city array named
				// "work_location_name_array_5".
				selectedProvince = provices[newValue % provices.length];
				try {
					// 按省份序号取对应的城市数组
					subLoc = context
							.getResources()
							.getStringArray(
									R.array.class.getField(
											"work_location_name_array_"
													+ (newValue % provices.length))
											.getInt(null));
					pickerPopWindow.subCity.setViewAdapter(new DataAdapter(
							context, subLoc));
					// A new province always resets the city wheel to its first city, so the
					// address never pairs a province with a city from another one.
					int currentItem = 0;
					pickerPopWindow.subCity.setCurrentItem(currentItem);
					selectedCity = subLoc[currentItem];
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (wheel.getId() == R.id.sub_city) {
				selectedCity = subLoc[newValue % subLoc.length];
			}

			// Written in "province-city" form; showPickerPop4City and commit split on "-" to read
			// it back.
			ctv_address.setContentText(selectedProvince + "-" + selectedCity);
		} else if (index == birthdayModule.index) {
			if (wheel.getId() == R.id.year) {
				// All three date wheels go through updateDays, which rebuilds the day list for the
				// chosen month and rewrites the birthday text.
				updateDays(pickerPopWindow.year, pickerPopWindow.month,
						pickerPopWindow.day);
			} else if (wheel.getId() == R.id.month) {
				updateDays(pickerPopWindow.year, pickerPopWindow.month,
						pickerPopWindow.day);
			} else if (wheel.getId() == R.id.day) {
				updateDays(pickerPopWindow.year, pickerPopWindow.month,
						pickerPopWindow.day);
			}
		} else {
			// For a one-wheel list the new position indexes directly into the module's array.
			pops.get(index).ctv.setContentText(pops.get(index).array[newValue]);
		}
	}

	/*****
	 * 一些特定初始化数据
	 */
	private int index = 0;
	/**
	 * maxIndex is the upper bound for `index`, the position in pops of the field the picker is
	 * currently editing; every click handler and wheel callback reads `index`.
	 */
	private int maxIndex = 12;
	/**
	 * 弹窗上一步、下一步、确定按钮的点击监听
	 */
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// These are read before index moves, so the skip checks below compare against the
			// field values as they stood at the click.
			String sex = ctv_sex.getContentTextStr();
			String birthday = ctv_birthday.getContentTextStr();
			String idStr = ctv_id_card_no.getContentTextStr();
			switch (v.getId()) {
			case R.id.btn_back:
				// Back checks position 3 before 2 and next checks 2 before 3, so both skips can
				// chain. Going back from 4 with birthday and sex both matching the ID card gives
				// 3, then 2, then 1.
				index--;
				if(index==3&&IDCardUtil.checkBirthdayByIdCard(birthday, idStr)){
					index--;
				}
				if(index==2&&IDCardUtil.checkSexByIdCard(sex,idStr)){
					index--;
				}
				//控制下一步按钮
				pickerPopWindow.btn_next.setClickable(true);
				pickerPopWindow.btn_next.setTextColor(getResources().getColor(R.color.red_white_info_btn_color));
				//控制上一步按钮
				if (index < 0) {
					index = 0;
					pickerPopWindow.btn_back.setClickable(false);
					pickerPopWindow.btn_back.setTextColor(getResources().getColor(R.color.fram_gray));
				}
				
				scrollToAssignedLocation(index);
				setAssignedViewAdapter();
				break;
			case R.id.btn_next:
				// Stepping forward from 1 with sex matching the ID card gives 2 and then 3; if the
				// birthday matches too, it gives 4 (height).
				index++;
				if(index==2&&IDCardUtil.checkSexByIdCard(sex,idStr)){
					index++;
				}
				if(index==3&&IDCardUtil.checkBirthdayByIdCard(birthday, idStr)){
					index++;
				}
				//控制上一步按钮
				pickerPopWindow.btn_back.setClickable(true);
				pickerPopWindow.btn_back.setTextColor(getResources().getColor(R.color.red_white_info_btn_color));
				// Past the last field, index stays at 12 and next is disabled until back is used.
				if (index > maxIndex) {
					index = maxIndex;
					pickerPopWindow.btn_next.setClickable(false);
					pickerPopWindow.btn_next.setTextColor(getResources().getColor(R.color.fram_gray));
				}
				// The form scrolls and highlights first, then the window is rewired for the new
				// field.
				scrollToAssignedLocation(index);
				setAssignedViewAdapter();
				break;
			case R.id.btn_ok:
				// Closing the picker hides the spacer, and after 200 ms the form is scrolled back
				// to the top. This is the same cleanup as recoverLayout.
				pickerPopWindow.dismiss();
				ll_space.setVisibility(View.GONE);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						sv_userinfo.fullScroll(ScrollView.FOCUS_UP);
					}
				}, 200);
				// 再把所有的view设置成最初的颜色
				setSelectedItemColor(null);
				break;
			}
		}

	};

	/**
	 * 重新设置wheelPop的数据源
	 */
	private void setAssignedViewAdapter() {
		// Picks the wheel layout for the field at index: layout 3 with the province and city
		// wheels, layout 2 with the date wheels, and layout 1 with a single list wheel.
		PopUpModule pop = pops.get(index);
		if (index == 0) {
			pickerPopWindow.showAssignedWheelView(3);
			showPickerPop4City();
		} else if (index == birthdayModule.index) {
			pickerPopWindow.showAssignedWheelView(2);
			showPickerPop4Date();
		} else {
			pickerPopWindow.showAssignedWheelView(1);
			showPickerPopWindow(pop.adpter, pop.ctv, pop.array);
			
		}
	}

	/***
	 * 显示普通选项的popWindow
	 */
	private void showPickerPopWindow(AbstractWheelTextAdapter dataAdapter, CustomizedInfoTextView view, String[] arrays) {
		// Shown at the bottom of the view with id parent. At most three rows are visible; a
		// two-option list such as follow status shows two.
		pickerPopWindow.showAtLocation(findViewById(R.id.parent),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		pickerPopWindow.showAssignedWheelView(1);
		int length = arrays.length;
		pickerPopWindow.nomarl.setViewAdapter(dataAdapter);
		pickerPopWindow.nomarl.setVisibleItems(length > 3 ? 3 : length);
		// Selecting the current item also writes it into the field, so opening a list fills an
		// empty field with its default.
		setCurrentItemDefaultValue(view, arrays);
	}

	/**
	 * 选择地址
	 */
	private void showPickerPop4City() {
		// Shown only if not already visible, because back/next reuse the open window.
		if (!pickerPopWindow.isShowing()) {
			pickerPopWindow.showAtLocation(findViewById(R.id.parent),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
		pickerPopWindow.province.setViewAdapter(new DataAdapter(context,
				provices));
		String textValue = ctv_address.getContentTextStr();
		// An empty address starts at the first province and selects the city at position 4 of its
		// city array as the default.
		if (TextUtils.isEmpty(textValue)) {
			selectedProvince = provices[0];
			try {
				subLoc = context.getResources().getStringArray(
						R.array.work_location_name_array_0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			pickerPopWindow.subCity.setViewAdapter(new DataAdapter(context,
					subLoc));
			int currentItem = 4;
			pickerPopWindow.subCity.setCurrentItem(currentItem);
			selectedCity = subLoc[currentItem];
		} else {
			// An existing value is split on "-", so it must be in the form afterWheelChange
			// writes. The province wheel position comes from provices, while the city array is
			// picked by the index that WorkLocation returns for the province name.
			String[] addressParts = textValue.split("-");
			String displayProvince = addressParts[0];
			String displayCity = addressParts[1];
			int provincePos = Arrays.asList(provices).indexOf(displayProvince);
			pickerPopWindow.province.setCurrentItem(provincePos);
			selectedProvince = provices[WorkLocation
					.getLocationIndexWithName(displayProvince)];
			try {
				subLoc = context
						.getResources()
						.getStringArray(
								R.array.class.getField(
										"work_location_name_array_"
												+ WorkLocation
														.getLocationIndexWithName(displayProvince))
										.getInt(null));
			} catch (Exception e) {
				e.printStackTrace();
			}
			pickerPopWindow.subCity.setViewAdapter(new DataAdapter(context,
					subLoc));
			int pos = Arrays.asList(subLoc).indexOf(displayCity);
			pickerPopWindow.subCity.setCurrentItem(pos);
			selectedCity = subLoc[pos];
		}
		// Opening the picker rewrites the field, which also fills it when it was empty.
		ctv_address.setContentText(selectedProvince + "-" + selectedCity);
	}

	/***
	 * 显示选择日期pop
	 */
	private void showPickerPop4Date() {
		if (!pickerPopWindow.isShowing()) {
			pickerPopWindow.showAtLocation(findViewById(R.id.parent),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
		// Fresh year and month adapters are set on each opening; the day adapter is built
		// afterwards by updateDays.
		pickerPopWindow.year.setViewAdapter(new YearAdapter(this));
		pickerPopWindow.month.setViewAdapter(new MonthsAdapter(this));
		String textValue = ctv_birthday.getContentTextStr();
		if (!TextUtils.isEmpty(textValue)) {
			String[] dateArray = textValue.split("-");
			Calendar cal = Calendar.getInstance();
			int currentYear = cal.get(Calendar.YEAR);
			// The year position is derived from how many years the birth year lies before the
			// current year, with item 115 taken as the current year. A birth year 30 years back
			// gives item 85.
			int distance = currentYear - Integer.valueOf(dateArray[0]);
			int current_Item = 115 - distance;
			pickerPopWindow.year.setCurrentItem(current_Item);
			// Month is set before updateDays so the rebuilt day list matches that month. The day
			// is set after it, because updateDays replaces the day adapter.
			int pos = Arrays.asList(MonthsAdapter.months).indexOf(dateArray[1]);
			pickerPopWindow.month.setCurrentItem(pos);
			updateDays(pickerPopWindow.year, pickerPopWindow.month,
					pickerPopWindow.day);
			pickerPopWindow.day.setCurrentItem(DayAdapter.days
					.indexOf(dateArray[2]));
		} else {
			// Without a saved birthday, the year wheel starts at the fixed item 84 and month and
			// day start at their first items.
			int pos = 84;
			pickerPopWindow.year.setCurrentItem(pos);
			pickerPopWindow.month.setCurrentItem(0);
			updateDays(pickerPopWindow.year, pickerPopWindow.month,
					pickerPopWindow.day);
			pickerPopWindow.day.setCurrentItem(0);
		}

	}

	/**
	 * 普通项目选择中设置当前显示项，没有已选值时使用该项的默认序号
	 * 
	 * @param ctv
	 * @param labels
	 */
	private void setCurrentItemDefaultValue(CustomizedInfoTextView ctv,
			String[] labels) {
		String textValue = ctv.getContentTextStr();
		int currentIndex;
		// The field's current text is looked up among the labels. If it is not found (indexOf
		// gives -1, for example when the field is empty), the module's default is used, such as 40
		// for height.
		int pos = Arrays.asList(labels).indexOf(textValue);
		if (pos < 0) {
			currentIndex = pops.get(index).currentItemIndex;
		} else {
			currentIndex = pos;
		}
		pickerPopWindow.nomarl.setCurrentItem(currentIndex);
		// Writing the label back means the field shows the wheel's selection as soon as the picker
		// opens.
		ctv.setContentText(labels[currentIndex]);
	}

	// 更改可以选择的日子
	void updateDays(WheelView year, WheelView month, WheelView day) {

		// The year and month labels carry the suffixes 年 and 月, which are stripped before parsing;
		// a month item "12月" becomes 12.
		String yearString = ((YearAdapter) year.getViewAdapter())
				.getItemText(year.getCurrentItem()).toString()
				.replace("年", "");
		String monthString = ((MonthsAdapter) month.getViewAdapter())
				.getItemText(month.getCurrentItem()).toString()
				.replace("月", "");
		int maxDay = CalendarTool.getMaxDayOfYearAndMonth(
				Integer.valueOf(yearString), Integer.valueOf(monthString));
		// The day adapter is rebuilt from the month length that CalendarTool returns, and the day
		// wheel's current position is then read through the new adapter.
		day.setViewAdapter(new DayAdapter(this, maxDay));
		String dayString = ((DayAdapter) day.getViewAdapter())
				.getItemText(day.getCurrentItem()).toString()
				.replace("日", "");
		// The birthday is stored as "year-month-day" without suffixes; showPickerPop4Date, commit
		// and the age calculation split it on "-".
		ctv_birthday.setContentText(yearString + "-"
				+ monthString + "-" + dayString);
	}

	// =====================================pop弹框相关控件===================================
	@ViewInject(R.id.ctv_phone)
	CustomizedInfoTextView ctv_phone;
	@ViewInject(R.id.ctv_realname)
	private CustomizedInfoTextView ctv_realname;
	@ViewInject(R.id.ctv_id_card_no)
	private CustomizedInfoTextView ctv_id_card_no;
	@ViewInject(R.id.ctv_sex)
	public CustomizedInfoTextView ctv_sex;
	@ViewInject(R.id.ctv_edu)
	private CustomizedInfoTextView ctv_edu;
	@ViewInject(R.id.ctv_industry_class)
	private CustomizedInfoTextView ctv_industry_class;
	@ViewInject(R.id.ctv_company_class)
	private CustomizedInfoTextView ctv_company_class;
	@ViewInject(R.id.ctv_is_follow)
	private CustomizedInfoTextView ctv_is_follow;
	@ViewInject(R.id.ctv_address)
	private CustomizedInfoTextView ctv_address;
	@ViewInject(R.id.ctv_birthday)
	private CustomizedInfoTextView ctv_birthday;
	@ViewInject(R.id.ctv_height)
	private CustomizedInfoTextView ctv_height;
	@ViewInject(R.id.ctv_car_condition)
	private CustomizedInfoTextView ctv_car_condition;
	@ViewInject(R.id.ctv_marriage_condition)
	private CustomizedInfoTextView ctv_marriage_condition;
	@ViewInject(R.id.ctv_children_condition)
	private CustomizedInfoTextView ctv_children_condition;
	@ViewInject(R.id.ctv_income)
	private CustomizedInfoTextView ctv_income;
	@ViewInject(R.id.ctv_house_condition)
	private CustomizedInfoTextView ctv_house_condition;

	/***
	 * 创建pop
	 */
	@OnClick(R.id.ctv_phone)
	public void ctv_phone(View v) {
		// A picker left open would overlap the dialog, so it is closed first and the tapped field
		// is highlighted.
		if (pickerPopWindow.isShowing()) {
			pickerPopWindow.dismiss();
		}
		setSelectedItemColor((CustomizedInfoTextView) v);
		String preContent = ctv_phone.getContentTextStr();
		new CustomDialog(mContext, "填写手机号", "确定", true, preContent, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CustomDialog.content is a static field holding the dialog's text when confirm is
				// pressed. Blank input is stored as "+", which check() treats as empty, so the
				// field still counts as missing at commit.
				String s = TextUtils.isEmpty(CustomDialog.content.trim()) ? "+" : CustomDialog.content;
				ctv_phone.setContentText(s);
				pickerPopWindow.dismiss();
				recoverLayout();
			}
		}, cancelClickListener, dismissListener);
	}

	@OnClick(R.id.ctv_realname)
	public void ctv_realname(View v) {
		if (pickerPopWindow.isShowing()) {
			pickerPopWindow.dismiss();
		}
		setSelectedItemColor((CustomizedInfoTextView) v);
		String preContent = ctv_realname.getContentTextStr();
		// Same flow as the phone dialog, except that the fourth argument is false instead of true.
		new CustomDialog(mContext, "填写正式姓名", "确定", false, preContent, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String s = TextUtils.isEmpty(CustomDialog.content.trim()) ? "+" : CustomDialog.content;
				ctv_realname.setContentText(s);
				pickerPopWindow.dismiss();
				recoverLayout();
			}
		}, cancelClickListener, dismissListener);
	}

	@OnClick(R.id.ctv_id_card_no)
	public void ctv_id_card_no(View v) {
		if (pickerPopWindow.isShowing()) {
			pickerPopWindow.dismiss();
		}
		setSelectedItemColor((CustomizedInfoTextView) v);
		String preContent = ctv_id_card_no.getContentTextStr();
		new CustomDialog(mContext, "填写身份证号", "确定", false, preContent, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = TextUtils.isEmpty(CustomDialog.content.trim()) ? "+" : CustomDialog.content;
				ctv_id_card_no.setContentText(text);
				// A placeholder or empty number skips validation. A number that
				// IDCardUtil.IDCardValidate accepts ("YES") fills birthday and sex from the card,
				// and those values make next/back skip their pickers and block manual editing.
				if(check(text)){
					if("YES".equals(IDCardUtil.IDCardValidate(text))){
						String birthday = IDCardUtil.getBirthdayByIdCard(text);
						if(!TextUtils.isEmpty(birthday)){
							ctv_birthday.setContentText(birthday);
							ctv_sex.setContentText(IDCardUtil.getSexByIdCard(text));
						}
					}else{
						Toast.makeText(mContext, "请填写正确的身份证信息", Toast.LENGTH_LONG).show();
					}
				}
				pickerPopWindow.dismiss();
				recoverLayout();
			}
		}, cancelClickListener, dismissListener);
	}

	@OnClick(R.id.ctv_address)
	public void ctv_address(View view) {
		// The spacer is shown so the form can scroll far enough to keep the tapped field above the
		// bottom picker.
		ll_space.setVisibility(View.VISIBLE);
		index = 0;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(3);
		showPickerPop4City();
	}

	@OnClick(R.id.ctv_is_follow)
	public void ctv_is_follow(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = followModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter,
				(CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_sex)
	public void ctv_sex(View v) {
		// Sex can be edited by hand only when IDCardUtil does not report it as matching the ID
		// card; otherwise the tap does nothing.
		if(!IDCardUtil.checkSexByIdCard( ctv_sex.getContentTextStr(),ctv_id_card_no.getContentTextStr())){
			ll_space.setVisibility(View.VISIBLE);
			index = sexModule.index;
			delayScrollToAssignLocation(index);
			pickerPopWindow.showAssignedWheelView(1);
			showPickerPopWindow(pops.get(index).adpter,
					(CustomizedInfoTextView) v, pops.get(index).array);
		}
	}

	@OnClick(R.id.ctv_birthday)
	public void ctv_birthday(View v) {
		// As with sex, a birthday that matches the ID card is locked and the tap is ignored.
		if(!IDCardUtil.checkBirthdayByIdCard(ctv_birthday.getContentTextStr(),ctv_id_card_no.getContentTextStr())){
			ll_space.setVisibility(View.VISIBLE);
			index = birthdayModule.index;
			delayScrollToAssignLocation(index);
			pickerPopWindow.showAssignedWheelView(2);
			showPickerPop4Date();
		}
	}

	@OnClick(R.id.ctv_height)
	public void ctv_height(View v) {
		// Each list field follows the same steps: show the spacer, set index to the module's
		// position, scroll the field into view after a delay and open the single-wheel picker.
		ll_space.setVisibility(View.VISIBLE);
		index = heightModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter,
				(CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_edu)
	public void ctv_edu(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = eduModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter,
				(CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_income)
	public void ctv_income(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = incomeModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter,
				(CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_company_class)
	public void ctv_company_class(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = compModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter,
				(CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_industry_class)
	public void ctv_industry_class(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = induModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter,
				(CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_house_condition)
	public void ctv_house_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = houseModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter,
				(CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_car_condition)
	public void ctv_car_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = carModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter,
				(CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_marriage_condition)
	public void ctv_marriage_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = marriageModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter,
				(CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_children_condition)
	public void ctv_children_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = childModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter,
				(CustomizedInfoTextView) v, pops.get(index).array);
	}

	
	/***
	 * 设置各项按下和不按下显示的颜色
	 * 
	 * @param selectedCtv
	 *            ===null，将所有的颜色设置成最初的颜色 <br/>
	 *            ！=null, 将所有的颜色设置成最初的颜色，再将selectedCtv设置成按下的颜色
	 */
	public void setSelectedItemColor(CustomizedInfoTextView selectedCtv) {
		/**
		 * ctv初始化时候，颜色全部设置成border_bottom_line背景色；按下某一个CustomizedInfoTextView 控件的时候，
		 * 这个控件的背景色设置成另一种背景色，然后其他控件全部变成border_bottom_line背景色。
		 */
		// 最初的颜色
		int initColor = R.drawable.border_bottom_line;
		// Every field is reset to the border_bottom_line drawable, including all picker fields
		// through pops. Only then is the selected one given the gray_bg colour, so at most one
		// field is highlighted at a time.
		ctv_phone.setBackgroundResource(initColor);
		ctv_phone.setBackgroundResource(initColor);
		ctv_realname.setBackgroundResource(initColor);
		ctv_id_card_no.setBackgroundResource(initColor);
		for (PopUpModule pop : pops) {
			pop.ctv.setBackgroundResource(initColor);
		}
		if (selectedCtv != null) {
			selectedCtv.setBackgroundColor(getResources().getColor(
					R.color.gray_bg));
		}

	}

	/**
	 * 延迟滚动到指定项的位置
	 * 
	 * @param index
	 */
	private void delayScrollToAssignLocation(final int index) {
		// Opening a field directly re-enables next, which may have been disabled at the last field
		// in an earlier session.
		pickerPopWindow.btn_next.setClickable(true);
		pickerPopWindow.btn_next.setTextColor(getResources().getColor(R.color.red_white_info_btn_color));
		// The scroll runs 100 ms later, after the caller has made ll_space visible.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				scrollToAssignedLocation(index);
			}
		}, 100);
	}

	/**
	 * 上滑滚动到制定位置，让对应控件不被遮挡住
	 * 
	 * @param index
	 */
	public void scrollToAssignedLocation(int index) {
		// Only positions in pops are valid here, which covers the picker fields but not phone,
		// name or ID card.
		CustomizedInfoTextView ctv = pops.get(index).ctv;
		// 设置选中项的颜色
		setSelectedItemColor(ctv);
		// The target puts three field heights of space above the field. A field at top 900 with
		// height 100 scrolls to 600.
		sv_userinfo.smoothScrollTo(0, ctv.getTop() - ctv.getHeight() * 3);
	}

	/**
	 * 恢复初始的布局
	 */
	private void recoverLayout() {
		// Used by both dialog buttons and dialog dismissal, so it may run more than once per
		// dialog; each step simply repeats its effect.
		if (ll_space.getVisibility() != View.GONE) {
			ll_space.setVisibility(View.GONE);
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				sv_userinfo.fullScroll(ScrollView.FOCUS_UP);
			}
		}, 200);
		// 再把所有的view设置成最初的颜色
		setSelectedItemColor(null);

	}

	// 总的提交按钮
	@OnClick(R.id.btn_commit)
	public void btn_commit(View v) {
			// Nothing is sent unless checkBeforeCommit passes; it shows its own toast on failure.
			if (checkBeforeCommit()) {
				commit();
			}
	}

	// 提交到后台的数据类
	public void commit() {
		final Clue clue = new Clue();
		// The Clue keeps the phone and ID card through AES.Encrypt, while the request parameters
		// below take them back through AES.Decrypt.
		clue.setMobile(AES.Encrypt(ctv_phone.getContentTextStr()));
		String realname = ctv_realname.getContentTextStr();
		// The name's spelling from CnToLetterCharUtil is stored as pinyin on the Clue.
		final String nameSort = CnToLetterCharUtil.getSpell(realname, false);
		LogUtils.e("realname:"+realname);
		LogUtils.e("nameSort:"+nameSort);
		clue.setTrue_name(ctv_realname.getContentTextStr());
		clue.setPinyin(nameSort);
		clue.setId_card(AES.Encrypt(ctv_id_card_no.getContentTextStr()));
		// The address text is split on "-", giving the province at position 0 and the city at
		// position 1.
		clue.setProvinceid(ctv_address.getContentTextStr().split("-")[0]);
		clue.setCityid(ctv_address.getContentTextStr().split("-")[1]);
		clue.setFollow(ctv_is_follow.getContentTextStr());
		clue.setSex(ctv_sex.getContentTextStr());
		final String birthdayText = ctv_birthday.getContentTextStr();
		// The Clue stores the birthday as the string of CalendarTool.string2time's result, while
		// the request sends the original "year-month-day" text.
		clue.setBirthday(CalendarTool.string2time(birthdayText)+"");
		clue.setHeight(ctv_height.getContentTextStr());
		clue.setEducation(ctv_edu.getContentTextStr());
		clue.setIncome(ctv_income.getContentTextStr());
		clue.setCompany(ctv_company_class.getContentTextStr());
		clue.setIndustry(ctv_industry_class.getContentTextStr());
		clue.setHouse(ctv_house_condition.getContentTextStr());
		clue.setAuto(ctv_car_condition.getContentTextStr());  //购车情况
		clue.setMarriage(ctv_marriage_condition.getContentTextStr());
		clue.setChildren(ctv_children_condition.getContentTextStr());
		clue.setSift_id(AppController.getAgent(mContext).emp_id);
		String url = "https://api.broker.example/vip/broker/customer_entry.php?";
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", AES.Decrypt(clue.getMobile()));
		params.put("true_name", Tool.urlCode(clue.getTrue_name()));
		params.put("id_card", AES.Decrypt(clue.getId_card()));
		//地址处理
		int locIndex = WorkLocation.getLocationIndexWithName(clue.getProvinceid());
		int subLocIndex = WorkLocation.getSubLocationIndexWithName(locIndex ,clue.getCityid());
		String provinceId =Integer.parseInt(WorkLocation.getLocationCodeWithIndex(locIndex))+"";
		String cityId = Integer.parseInt(WorkLocation.getSubLocationCodeWithIndex(locIndex,subLocIndex))+"";
		params.put("provinceid", provinceId);
		params.put("cityid", cityId);
		
		// Each picker label is converted to its server code through NameCodeConvertUtil before
		// sending.
		params.put("follow", NameCodeConvertUtil.getFollowCodeWithName(clue.getFollow()));
		params.put("sex", NameCodeConvertUtil.getSexCodeWithName(clue.getSex()));
		params.put("birthday", birthdayText);
		params.put("height", clue.getHeight());
		params.put("income",NameCodeConvertUtil.getIncomeCodeWithName( clue.getIncome()));
		params.put("education", NameCodeConvertUtil.getEducationCodeWithName( clue.getEducation()));
		params.put("company", NameCodeConvertUtil.getCompCodeWithName(clue.getCompany()));
		params.put("industry", NameCodeConvertUtil.getIndustryCodeWithName(clue.getIndustry()));
		params.put("house", NameCodeConvertUtil.getHouseCodeWithName(clue.getHouse()));
		params.put("auto", NameCodeConvertUtil.getAutoCodeWithName(clue.getAuto()));
		params.put("marriage", NameCodeConvertUtil.getMarrageCodeWithName(clue.getMarriage()));
		params.put("children", NameCodeConvertUtil.getChildrenCodeWithName(clue.getChildren()));
		mNetWork.PostRequest(url, params, new NetWork.Listener() {
			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				LogUtils.e("添加线索是否成功" + response.toString());
				// The response's data object supplies cust_id and in_time. Integer.valueOf throws
				// on a missing or non-numeric id, because the fallback here is an empty string.
				String id = response.optJSONObject("data").optString("cust_id", "");
				clue.setCust_id(Integer.valueOf(id));
				String in_time = response.optJSONObject("data").optString("in_time", "");
				clue.setIn_time(in_time);
				clue.setTime(in_time);
				// 设置年龄
				if(!TextUtils.isEmpty(clue.getBirthday())){
					Calendar calendar = Calendar.getInstance();
					int year = calendar.get(Calendar.YEAR);
					LogUtils.e(year+"");
					int birthYear = Integer.valueOf(birthdayText.split("-")[0]);
					LogUtils.e(birthYear+"");
					int age = year - birthYear;
					clue.setAge(age);
					//客户类别
					clue.setCust_type(NameCodeConvertUtil.getClueTypeWithCode("1"));
					//顺序
					clue.setType_sort(0);
					LogUtils.e(age+"");
				}
				try {
					// The Clue is saved locally first. Only if that succeeds is it returned to the
					// caller as the "clue" extra with RESULT_OK and the activity finished; a
					// DbException leaves the screen open.
					AppController.getInstance().dbUtils.saveBindingId(clue);
					Intent data = new Intent();
					Bundle bundle = new Bundle();
					bundle.putSerializable("clue", clue);
					data.putExtras(bundle);
					setResult(RESULT_OK, data);
					finish();
					LogUtils.e("-----");

				} catch (DbException e) {
					LogUtils.e("cat........");
					e.printStackTrace();
				}

			}
		}, true, true, false);
	}

	/**
	 * 提交前的检查：事先检查填入的身份证号正确的
	 */
	protected boolean checkBeforeCommit() {
		 // Required fields are checked in form order and only the first failure is reported. The
		 // ID card is optional: empty or "+" passes, and a filled number passes only when
		 // IDCardValidate returns "YES".
		 String id_card = ctv_id_card_no.getContentTextStr();
		 if(!check(ctv_phone.getContentTextStr())){
			 Toast.makeText(mContext, "请填写手机号", Toast.LENGTH_LONG).show();
		 }else	if(!check(ctv_realname.getContentTextStr())){
			 Toast.makeText(mContext, "请填写姓名", Toast.LENGTH_LONG).show();
		 }
		 else if(!check(ctv_address.getContentTextStr())){
			 Toast.makeText(mContext, "请填写正确的地址信息", Toast.LENGTH_LONG).show();
		 }else if(!check(ctv_is_follow.getContentTextStr())){
			 Toast.makeText(mContext, "请填写跟进信息", Toast.LENGTH_LONG).show();
		 }else if(!check(ctv_sex.getContentTextStr())){
			 Toast.makeText(mContext, "请填写性别信息", Toast.LENGTH_LONG).show();
		 }else if(!check(ctv_birthday.getContentTextStr())){
			 Toast.makeText(mContext, "请填写生日信息", Toast.LENGTH_LONG).show();
		 }
		 else if(!check(id_card)){ //身份证号非必填
			 return true;
		 }else if("YES".equals(IDCardUtil.IDCardValidate(id_card))){
			 return true;
		 }else{
			 Toast.makeText(mContext, "请填写正确的身份证信息", Toast.LENGTH_LONG).show();
		 }
		 return false;
	}

	protected boolean check(String content){
		// A field counts as filled only if it is non-empty and not the "+" placeholder the dialogs
		// store for blank input.
		return (!TextUtils.isEmpty(content)&&!"+".equals(content));
	}

	/**
	 * Dismissing a text dialog by any route restores the spacer, scroll position and colours.
	 */
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener(){

		@Override
		public void onDismiss(DialogInterface dialog) {
			recoverLayout();
		}
		
	};
	
	/**
	 * Passed to every CustomDialog as its cancel action; it does the same restore as dismissal.
	 */
	View.OnClickListener cancelClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			recoverLayout();
		}
	};
}
