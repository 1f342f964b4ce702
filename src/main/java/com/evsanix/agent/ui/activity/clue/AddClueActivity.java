/*
 * Runs the screen where an agent enters a new clue. Three text rows are filled through dialogs,
 * thirteen rows through one shared wheel popup, and the commit button validates, packs and sends
 * the data. popUpModules holds the thirteen picker rows at positions equal to their indexes 0 to
 * 12, and currentPickerIndex names the open one. Row taps, wheel changes and outside callers
 * therefore all route through that index to showWheelForCurrent and onWheelSelected. Submission
 * runs commit, which fills clue and the location codes and then sends a location check request;
 * postClue sends the final request from those stored values.
 */
package com.evsanix.agent.ui.activity.clue;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.PopUpModule;
import com.evsanix.agent.network.request.AddClueRequest;
import com.evsanix.agent.network.request.VerifyShopLocationRequest;
import com.evsanix.agent.ui.adapter.DataAdapter;
import com.evsanix.agent.ui.adapter.DayAdapter;
import com.evsanix.agent.ui.adapter.MonthsAdapter;
import com.evsanix.agent.ui.adapter.YearAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.ui.view.CustomizedInfoTextView;
import com.evsanix.agent.ui.view.PickerPopWindow;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;
import com.evsanix.agent.ui.view.wheel.adpater.AbstractWheelTextAdapter;
import com.evsanix.agent.utils.AES;
import com.evsanix.agent.utils.CalendarTool;
import com.evsanix.agent.utils.CnToLetterCharUtil;
import com.evsanix.agent.utils.IDCardUtil;
import com.evsanix.agent.utils.NameCodeConvertUtil;
import com.evsanix.agent.utils.Util;
import com.evsanix.agent.utils.WorkLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddClueContactPickListener;
import unnamed.RealNameConfirmListener;
import unnamed.IdCardConfirmListener;
import unnamed.PostClueCallback;
import unnamed.AddClueResponseCallback;
import unnamed.AddClueLeaveConfirmListener;
import unnamed.WheelChangedListener;
import unnamed.WheelScrollListener;
import unnamed.WheelClickedListener;
import unnamed.StepButtonClickListener;
import unnamed.ScrollToTopRunnable;
import unnamed.ScrollToLocationRunnable;
import unnamed.PhoneConfirmListener;

/**
 * 添加单身线索
 */
public class AddClueActivity extends CommonTitleActivity {

	/**
	 * Both layout fields are bound by the ButterKnife binder. ll_space is also the click target of
	 * the xUtils handler space(View).
	 */
	@Bind(R.id.sv_userinfo)
	public ScrollView sv_userinfo;

	@Bind(R.id.ll_space)
	public LinearLayout ll_space;

	/**
	 * Request code for the contact pick. onActivityResult acts only on results carrying this code
	 * together with a non-null intent.
	 */
	public static int FROM_CONTENT = 102;

	/**
	 * One popup is shared by every wheel row. Its callers pair showAssignedWheelView(1) with the
	 * single list, 2 with the year, month and day wheels, and 3 with the province and sub-city
	 * wheels.
	 */
	public PickerPopWindow pickerPopWindow;

	/**
	 * Created in initPickerArrayData. Each module's index must equal its position in popUpModules.
	 */
	private PopUpModule addressModule;
	private PopUpModule followModule;
	private PopUpModule sexModule;
	private PopUpModule birthdayModule;
	private PopUpModule heightModule;
	private PopUpModule educationModule;
	private PopUpModule incomeModule;
	private PopUpModule companyModule;
	private PopUpModule industryModule;
	private PopUpModule houseModule;
	private PopUpModule carModule;
	private PopUpModule marriageModule;
	private PopUpModule childrenModule;

	/**
	 * The phone, name and ID card rows are edited through dialogs rather than the wheel popup, and
	 * they are kept out of popUpModules.
	 */
	@Bind(R.id.ctv_phone)
	public CustomizedInfoTextView ctv_phone;
	@Bind(R.id.ctv_realname)
	public CustomizedInfoTextView ctv_realname;
	@Bind(R.id.ctv_id_card_no)
	public CustomizedInfoTextView ctv_id_card_no;
	@Bind(R.id.ctv_address)
	CustomizedInfoTextView ctv_address;
	@Bind(R.id.ctv_is_follow)
	CustomizedInfoTextView ctv_is_follow;
	@Bind(R.id.ctv_sex)
	public CustomizedInfoTextView ctv_sex;
	@Bind(R.id.ctv_birthday)
	public CustomizedInfoTextView ctv_birthday;
	@Bind(R.id.ctv_height)
	CustomizedInfoTextView ctv_height;
	@Bind(R.id.ctv_edu)
	CustomizedInfoTextView ctv_edu;
	@Bind(R.id.ctv_income)
	CustomizedInfoTextView ctv_income;
	@Bind(R.id.ctv_company_class)
	CustomizedInfoTextView ctv_company_class;
	@Bind(R.id.ctv_industry_class)
	CustomizedInfoTextView ctv_industry_class;
	@Bind(R.id.ctv_house_condition)
	CustomizedInfoTextView ctv_house_condition;
	@Bind(R.id.ctv_car_condition)
	CustomizedInfoTextView ctv_car_condition;
	@Bind(R.id.ctv_marriage_condition)
	CustomizedInfoTextView ctv_marriage_condition;
	@Bind(R.id.ctv_children_condition)
	CustomizedInfoTextView ctv_children_condition;

	/**
	 * Index of the picker row that is open or was last opened, from 0 (address) to 12 (children).
	 * maxPickerIndex equals the last position in popUpModules.
	 */
	private int currentPickerIndex = 0;
	private int maxPickerIndex = 12;// 最大序号

	/**
	 * Filled in index order, so popUpModules.get(i) is the module whose index is i.
	 * showWheelForCurrent, selectItem and onWheelSelected all rely on that.
	 */
	List<PopUpModule> popUpModules = new ArrayList<PopUpModule>();

	/**
	 * Passed to every PopUpModule constructor and never changed, so all thirteen rows get true.
	 */
	private boolean hasDefaultData = true;

	/**
	 * The names currently chosen on the address wheels. onWheelSelected and initAddressWheel join
	 * them as province-subcity into ctv_address.
	 */
	private String selectedProvince = "";
	private String selectedSubCity = "";

	/**
	 * One instance lives as long as the activity. commit fills it and postClue reads it, so a
	 * second submission overwrites the first one's fields.
	 */
	private Clue clue = new Clue();

	/**
	 * Location codes set by commit and sent by both requests. birthdayText keeps the birthday row
	 * text that postClue sends, while clue holds the converted value.
	 */
	private String provinceCode = "";
	private String cityCode = "";
	private String birthdayText = "";
	/**
	 * Sent as back_num. It starts as "0", and goAuth sets it to "3" before posting.
	 */
	public String backNum = "0";

	private Map<String, String> paramMap = new HashMap<String, String>();

	public String[] provices;
	private String[] subCityNames;
	/**
	 * Parsed from the agent's level in initViews. A value of 0 locks the follow row to "否".
	 */
	private int agentLevel;// 经纪人等级

	@Override
	public String pageName() {
		return "添加线索";
	}

	@Override
	protected void handleTitleViews() {
		titleLeftButton.setText("取消");
		titleLeftButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		titleLeftButton.setVisibility(View.VISIBLE);
		titleCenter.setText("添加单身线索");
		titleRightButton.setText("导入通讯录");
		titleRightButton.setVisibility(View.VISIBLE);
	}

	@Override
	protected View setContentView() {
		return View.inflate(mContext, R.layout.activity_add_clue, null);
	}

	@Override
	protected void initViews() {
		// The level is read first because init tests agentLevel. A non-numeric level makes
		// parseInt throw a NumberFormatException.
		agentLevel = Integer.parseInt(AppController.getInstance().getAgent().level);
		ViewUtils.inject(this); // the xUtils @OnClick of ll_space
		init();
		initOnClick();
	}

	public void initOnClick() {
		// The title-right button, labelled for contact import, gets AddClueContactPickListener,
		// which is built with this activity.
		titleRightButton.setOnClickListener(new AddClueContactPickListener(this));
	}

	@Override
	public void back(View v) {
		// When the form has any entry, back opens a confirm dialog instead of leaving. An empty
		// form leaves at once through super.back.
		if (hasInput()) {
			new CustomDialog(mContext, "放弃添加这条线索？", "放弃", new AddClueLeaveConfirmListener(this), "继续编辑");
		} else {
			super.back(v);
		}
	}

	/** 当用户录入有触动时 */
	private boolean hasInput() {
		// Returns true at the first non-empty row it finds. It checks phone, name and ID card
		// first, then each picker row in popUpModules order. A picker row counts even when its
		// text is only a default, because selectItem writes the default into the row as soon as
		// that picker opens.
		if (!TextUtils.isEmpty(ctv_phone.getContentTextStr())) {
			return true;
		} else if (!TextUtils.isEmpty(ctv_realname.getContentTextStr())) {
			return true;
		} else if (!TextUtils.isEmpty(ctv_id_card_no.getContentTextStr())) {
			return true;
		} else {
			for (PopUpModule popupModule : popUpModules) {
				if (!TextUtils.isEmpty(popupModule.ctv.getContentTextStr())) {
					return true;
				}
			}
		}

		return false;
	}

	public void init() {

		// 必填项
		setFieldsNotAllowNull();

		// initPickerArrayData must come first, because it fills popUpModules and the address
		// arrays used by the popup and by later taps. The wheel listeners passed to the popup are
		// field initializers, so they already exist by then.
		initPickerArrayData();
		initPickerPopWindow();

		fillFromIntent();

		// Agents at level 0 cannot open the follow picker and always see "否". commit also forces
		// "否" when the level text is "0".
		if (agentLevel == 0) {
			ctv_is_follow.setClickable(false);
			ctv_is_follow.setContentText("否");
		} else {
			ctv_is_follow.setClickable(true);
		}
	}

	private void fillFromIntent() {
		// The extras "username" and "phone" prefill the two rows. Missing or empty extras leave
		// the rows untouched.
		String userName = getIntent().getStringExtra("username");
		String phone = getIntent().getStringExtra("phone");
		if (!TextUtils.isEmpty(userName)) {
			ctv_realname.setContentText(userName);
		}
		if (!TextUtils.isEmpty(phone)) {
			ctv_phone.setContentText(phone);
		}
	}

	/**
	 * Exactly seven rows are marked: phone, address, follow, name, sex, birthday and income.
	 * checkBeforeCommit requires the same seven rows, and it requires a valid ID card only when
	 * one is entered.
	 */
	private void setFieldsNotAllowNull() {
		ctv_phone.setNotAllowNull(true);
		ctv_address.setNotAllowNull(true);
		ctv_is_follow.setNotAllowNull(true);
		ctv_realname.setNotAllowNull(true);
		ctv_sex.setNotAllowNull(true);
		ctv_birthday.setNotAllowNull(true);
		ctv_income.setNotAllowNull(true);
	}

	/**
	 * These are created during construction, before initViews, so initPickerPopWindow can pass
	 * them on. Each listener holds this activity.
	 */
	OnWheelChangedListener wheelChangedListener = new WheelChangedListener(this);
	OnWheelScrollListener wheelScrollListener = new WheelScrollListener(this);
	OnWheelClickedListener wheelClickedListener = new WheelClickedListener(this);
	private View.OnClickListener pickerClickListener = new StepButtonClickListener(this);

	public void initPickerPopWindow() {
		pickerPopWindow = new PickerPopWindow(mContext, pickerClickListener, wheelChangedListener,
				wheelScrollListener, wheelClickedListener, true);
	}

	public void initPickerArrayData() {
		// Address has no array or adapter. Its two wheels are filled in initAddressWheel from the
		// province list and from the sub-city array of the chosen province, which starts as array
		// 0.
		addressModule = new PopUpModule(0, hasDefaultData);
		addressModule.ctv = ctv_address;
		provices = mContext.getResources().getStringArray(R.array.work_location_array);
		subCityNames = mContext.getResources().getStringArray(R.array.work_location_name_array_0);
		popUpModules.add(addressModule);

		followModule = new PopUpModule(1, hasDefaultData);
		followModule.array = new String[] { "是", "否" };
		followModule.adpter = new DataAdapter(this, followModule.array);
		followModule.ctv = ctv_is_follow;
		followModule.ctv.setVisibility(View.VISIBLE);
		// currentItemIndex is the fallback position selectItem uses when the row text is not in
		// the list. index must keep matching this module's position in popUpModules.
		followModule.currentItemIndex = 0;
		followModule.index = 1;
		popUpModules.add(followModule);

		sexModule = new PopUpModule(2, hasDefaultData);
		sexModule.array = getResources().getStringArray(R.array.WriteUserInfo_sex);
		sexModule.adpter = new DataAdapter(this, sexModule.array);
		sexModule.ctv = ctv_sex;
		sexModule.currentItemIndex = 0;
		popUpModules.add(sexModule);

		birthdayModule = new PopUpModule(3, hasDefaultData);
		// Birthday has no array. Its three wheels are built in initBirthdayWheel and
		// updateBirthday.
		birthdayModule.ctv = ctv_birthday;
		popUpModules.add(birthdayModule);

		heightModule = new PopUpModule(4, hasDefaultData);
		heightModule.array = getResources().getStringArray(R.array.register_height_picker);
		heightModule.adpter = new DataAdapter(this, heightModule.array);
		heightModule.ctv = ctv_height;
		// An empty height row opens at item 40 of the height array, so that array needs at least
		// 41 entries.
		heightModule.currentItemIndex = 40;
		popUpModules.add(heightModule);

		educationModule = new PopUpModule(5, hasDefaultData);
		educationModule.array = getResources().getStringArray(R.array.profile_education_array);
		educationModule.adpter = new DataAdapter(this, educationModule.array);
		educationModule.ctv = ctv_edu;
		educationModule.currentItemIndex = 2;
		popUpModules.add(educationModule);

		incomeModule = new PopUpModule(6, hasDefaultData);
		incomeModule.array = getResources().getStringArray(R.array.profile_income_array);
		incomeModule.adpter = new DataAdapter(this, incomeModule.array);
		incomeModule.ctv = ctv_income;
		incomeModule.currentItemIndex = 1;
		popUpModules.add(incomeModule);

		companyModule = new PopUpModule(7, hasDefaultData);
		companyModule.array = getResources().getStringArray(R.array.profile_company_type_array);
		companyModule.adpter = new DataAdapter(this, companyModule.array);
		companyModule.ctv = ctv_company_class;
		companyModule.currentItemIndex = 1;
		popUpModules.add(companyModule);

		industryModule = new PopUpModule(8, hasDefaultData);
		industryModule.array = getResources().getStringArray(R.array.profile_industry_array);
		industryModule.adpter = new DataAdapter(this, industryModule.array);
		industryModule.ctv = ctv_industry_class;
		industryModule.currentItemIndex = 1;
		popUpModules.add(industryModule);

		houseModule = new PopUpModule(9, hasDefaultData);
		houseModule.array = getResources().getStringArray(R.array.profile_house_array);
		houseModule.adpter = new DataAdapter(this, houseModule.array);
		houseModule.ctv = ctv_house_condition;
		houseModule.currentItemIndex = 1;
		popUpModules.add(houseModule);

		carModule = new PopUpModule(10, hasDefaultData);
		carModule.array = getResources().getStringArray(R.array.profile_auto_array);
		carModule.adpter = new DataAdapter(this, carModule.array);
		carModule.ctv = ctv_car_condition;
		carModule.currentItemIndex = 1;
		popUpModules.add(carModule);

		marriageModule = new PopUpModule(11, hasDefaultData);
		marriageModule.array = getResources().getStringArray(R.array.profile_reg_marriage_array);
		marriageModule.adpter = new DataAdapter(this, marriageModule.array);
		marriageModule.ctv = ctv_marriage_condition;
		marriageModule.currentItemIndex = 0;
		popUpModules.add(marriageModule);

		childrenModule = new PopUpModule(12, hasDefaultData);
		childrenModule.array = getResources().getStringArray(R.array.profile_children_array);
		childrenModule.adpter = new DataAdapter(this, childrenModule.array);
		childrenModule.ctv = ctv_children_condition;
		childrenModule.currentItemIndex = 1;
		popUpModules.add(childrenModule);

	}

	/**
	 * Tapping the spacer closes the popup. xUtils binds this handler through ViewUtils.inject, not
	 * ButterKnife. hideSpace checks the visibility again, so hiding the spacer here first does no
	 * harm.
	 */
	@OnClick(R.id.ll_space)
	public void space(View v) {
		pickerPopWindow.dismiss();
		ll_space.setVisibility(View.GONE);
		hideSpace();
	}

	private void hideSpace() {
		if (ll_space.getVisibility() != View.GONE) {
			ll_space.setVisibility(View.GONE);
		}
		// The scroll runnable runs 200 ms later on this thread's looper. Passing null to
		// setSelectedItemColor resets every picker row to its border drawable and highlights none.
		new Handler().postDelayed(new ScrollToTopRunnable(this), 200);

		setSelectedItemColor(null);
	}

	private void showSpaceDelayed() {
		// Each picker tap re-enables the popup's back and next buttons, then posts
		// ScrollToLocationRunnable to run 100 ms later.
		pickerPopWindow.btn_back.setClickable(true);
		pickerPopWindow.btn_next.setClickable(true);
		new Handler().postDelayed(new ScrollToLocationRunnable(this), 100);
	}

	/**
	 * 显示当前数据类型
	 */
	private void showWheelForCurrent() {

		// Picks the popup layout from currentPickerIndex: 3 for address at index 0, 2 for
		// birthday, and 1 for any other row. For layout 1 the adapter, row and array come from the
		// module at that index. refreshPicker is the way in for callers outside the class.
		PopUpModule currentModule = popUpModules.get(currentPickerIndex);

		if (currentPickerIndex == 0) {
			pickerPopWindow.showAssignedWheelView(3);
			initAddressWheel();
		} else if (currentPickerIndex == birthdayModule.index) {
			pickerPopWindow.showAssignedWheelView(2);
			initBirthdayWheel();
		} else {
			pickerPopWindow.showAssignedWheelView(1);
			showPicker(currentModule.adpter, currentModule.ctv, currentModule.array);
		}

	}

	private void onWheelSelected(WheelView wheelView, int index) {

		// index is the wheel's new position. For address, the province wheel reduces it modulo the
		// province count, so with n provinces, position n+2 picks province 2. That province's
		// sub-city array is then loaded, the sub-city wheel is reset to its first item, and both
		// names are written back to the row.
		if (currentPickerIndex == addressModule.index) {
			if (wheelView.getId() == R.id.province) {
				selectedProvince = provices[index % provices.length];
				try {
					subCityNames = mContext.getResources().getStringArray(
							R.array.class.getField("work_location_name_array_"
									+ (index % provices.length)).getInt(null));
					pickerPopWindow.subCity.setViewAdapter(new DataAdapter(mContext,
							subCityNames));

					pickerPopWindow.subCity.setCurrentItem(0);
					selectedSubCity = subCityNames[0];
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (wheelView.getId() == R.id.sub_city) {
				// The sub-city position is also reduced modulo the length of the loaded array.
				selectedSubCity = subCityNames[index % subCityNames.length];
			}
			ctv_address.setContentText(selectedProvince + "-" + selectedSubCity);
		} else if (currentPickerIndex == birthdayModule.index) {
			// All three birthday wheels trigger the same recompute, so a change of year or month
			// also rebuilds the day range.
			if (wheelView.getId() == R.id.year) {
				updateBirthday(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			} else if (wheelView.getId() == R.id.month) {
				updateBirthday(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			} else if (wheelView.getId() == R.id.day) {
				updateBirthday(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			}
		} else {
			// The other rows copy the chosen entry into their text. index is used without modulo
			// here, so it must lie within the module's array.
			popUpModules.get(currentPickerIndex).ctv
					.setContentText(popUpModules.get(currentPickerIndex).array[index]);
		}

	}

	/**
	 * 自动滚动到指定位置 注意 由高到低排列
	 */
	public void scrollToAssignedLocation() {
		// Each case highlights the row of the open picker and scrolls to a row above it, so that
		// row stays in view. Case 0 scrolls to its own row.
		switch (currentPickerIndex) {
		case 0:
			setSelectedItemColor(ctv_address);
			sv_userinfo.smoothScrollTo(0, ctv_address.getTop());
			break;
		case 1:
			setSelectedItemColor(ctv_is_follow);
			sv_userinfo.smoothScrollTo(0, ctv_address.getTop());
			break;
		case 2:
			setSelectedItemColor(ctv_sex);
			sv_userinfo.smoothScrollTo(0, ctv_sex.getTop());
			break;
		case 3:
			setSelectedItemColor(ctv_birthday);
			sv_userinfo.smoothScrollTo(0, ctv_is_follow.getTop());
			break;
		case 4:
			setSelectedItemColor(ctv_height);
			sv_userinfo.smoothScrollTo(0, ctv_birthday.getTop());
			break;
		case 5:
			setSelectedItemColor(ctv_edu);
			sv_userinfo.smoothScrollTo(0, ctv_income.getTop());
			break;
		case 6:
			setSelectedItemColor(ctv_income);
			sv_userinfo.smoothScrollTo(0, ctv_height.getTop());
			break;
		case 7:
			setSelectedItemColor(ctv_company_class);
			sv_userinfo.smoothScrollTo(0, ctv_edu.getTop());
			break;
		case 8:
			setSelectedItemColor(ctv_industry_class);
			sv_userinfo.smoothScrollTo(0, ctv_company_class.getTop());
			break;
		case 9:
			setSelectedItemColor(ctv_house_condition);
			sv_userinfo.smoothScrollTo(0, ctv_industry_class.getTop());
			break;
		case 10:
			setSelectedItemColor(ctv_car_condition);
			sv_userinfo.smoothScrollTo(0, ctv_house_condition.getTop());
			break;
		case 11:
			setSelectedItemColor(ctv_marriage_condition);
			sv_userinfo.smoothScrollTo(0, ctv_car_condition.getTop());
			break;
		case 12:
			setSelectedItemColor(ctv_children_condition);
			sv_userinfo.smoothScrollTo(0, ctv_marriage_condition.getTop());
			break;
		default:
			break;
		}
	}

	public void setSelectedItemColor(RelativeLayout ctv) {

		// Resets all thirteen picker rows to the border drawable, then highlights ctv if one is
		// given. The phone, name and ID card rows are never touched.
		ctv_address.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_sex.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_is_follow.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_birthday.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_income.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_height.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_edu.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_company_class.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_industry_class.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_house_condition.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_car_condition.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_marriage_condition.setBackgroundResource(R.drawable.bottom_border_line);
		ctv_children_condition.setBackgroundResource(R.drawable.bottom_border_line);

		if (ctv != null) {
			ctv.setBackgroundColor(getResources().getColor(R.color.info_dark_gray));
		}

	}

	/**
	 * 展现单层选择框
	 * 
	 * @param arrayData
	 *            数据内容
	 * @param ctv
	 *            数据展示对象
	 * @param array
	 *            可选项
	 */
	private void showPicker(AbstractWheelTextAdapter arrayData, CustomizedInfoTextView ctv,
			String[] array) {

		pickerPopWindow.show();
		pickerPopWindow.showAssignedWheelView(1);

		int window_count = array.length;
		pickerPopWindow.nomarl.setViewAdapter(arrayData);
		// At most three entries are visible at once. The two-item follow list shows both of its
		// entries.
		pickerPopWindow.nomarl.setVisibleItems(window_count > 3 ? 3 : window_count);

		// Runs after the adapter is set, so the wheel can be positioned on the current or default
		// entry.
		selectItem(ctv, array);

	}

	private void initAddressWheel() {

		// The popup is shown only when hidden, so repeated calls keep a single window.
		if (!pickerPopWindow.isShowing()) {
			pickerPopWindow.show();
		}

		pickerPopWindow.province.setViewAdapter(new DataAdapter(mContext, provices));

		String oldAddress = ctv_address.getContentTextStr();

		// An empty row starts at the first province and at item 4 of sub-city array 0, so that
		// array needs at least five entries.
		if (TextUtils.isEmpty(oldAddress)) {
			selectedProvince = provices[0];
			try {
				subCityNames = mContext.getResources().getStringArray(
						R.array.work_location_name_array_0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			pickerPopWindow.subCity.setViewAdapter(new DataAdapter(mContext, subCityNames));
			pickerPopWindow.subCity.setCurrentItem(4);
			selectedSubCity = subCityNames[4];
		} else {
			// Otherwise the row text is split on "-" into province and sub-city. Every text this
			// class writes holds both parts. The province wheel is positioned by the name's place
			// in provices, while selectedProvince and the sub-city array come from WorkLocation's
			// index for the same name.
			String[] oldAddressArray = oldAddress.split("-");
			String province = oldAddressArray[0];
			String subcity = oldAddressArray[1];
			int provinceIndex = Arrays.asList(provices).indexOf(province);
			pickerPopWindow.province.setCurrentItem(provinceIndex);
			selectedProvince = provices[WorkLocation.getLocationIndexWithName(province)];
			try {
				subCityNames = mContext
						.getResources()
						.getStringArray(
								R.array.class.getField(
										"work_location_name_array_"
												+ WorkLocation.getLocationIndexWithName(province))
										.getInt(null));
			} catch (Exception e) {
				e.printStackTrace();
			}
			pickerPopWindow.subCity.setViewAdapter(new DataAdapter(mContext, subCityNames));
			int sub_city_index = Arrays.asList(subCityNames).indexOf(subcity);
			pickerPopWindow.subCity.setCurrentItem(sub_city_index);
			selectedSubCity = subCityNames[sub_city_index];
		}

		// The joined text is written back at once, so opening the address picker fills the row
		// even if no wheel is turned.
		ctv_address.setContentText(selectedProvince + "-" + selectedSubCity);
	}

	private void initBirthdayWheel() {

		if (!pickerPopWindow.isShowing()) {
			pickerPopWindow.show();
		}

		// Fresh year and month adapters are set on every opening. The day adapter is left to
		// updateBirthday.
		pickerPopWindow.year.setViewAdapter(new YearAdapter(this));
		pickerPopWindow.month.setViewAdapter(new MonthsAdapter(this));

		String birthday = ctv_birthday.getContentTextStr();
		if (!TextUtils.isEmpty(birthday)) {
			String[] birthdayArray = birthday.split("-");
			Calendar c = Calendar.getInstance();
			// For a stored year, the year item is 115 minus the number of years back from now. A
			// birth year 30 years before the current one gives item 115 - 30 = 85.
			int yearItem =
					115 - (c.get(Calendar.YEAR) - Integer.valueOf(birthdayArray[0]));
			pickerPopWindow.year.setCurrentItem(yearItem);
			pickerPopWindow.month.setCurrentItem(Arrays.asList(MonthsAdapter.months).indexOf(
					birthdayArray[1]));
			// updateBirthday has to rebuild the day adapter for the chosen year and month before
			// the day wheel is positioned. The day is then found by its text in DayAdapter.days.
			updateBirthday(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			pickerPopWindow.day.setCurrentItem(DayAdapter.days.indexOf(birthdayArray[2]));
		} else {

			// An empty row opens at year item 84, the first month and the first day.
			// updateBirthday writes that date into the row.
			pickerPopWindow.year.setCurrentItem(84);

			pickerPopWindow.month.setCurrentItem(0);
			updateBirthday(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			pickerPopWindow.day.setCurrentItem(0);
		}
	}

	// Updates the day wheel. Sets max days according to month and year
	void updateBirthday(WheelView year, WheelView month, WheelView day) {
		// Reads the year and month item texts from their adapters and strips the 年 and 月 suffixes.
		// For example, a month item "2月" becomes "2".
		YearAdapter yearAdapter = (YearAdapter) year.getViewAdapter();
		String yearText = (String) yearAdapter.getItemText(year.getCurrentItem());
		String yearString = yearText.replace("年", "");

		MonthsAdapter monthAdapter = (MonthsAdapter) month.getViewAdapter();
		String monthText = (String) monthAdapter.getItemText(month.getCurrentItem());
		String monthString = monthText.replace("月", "");

		// Those two numbers give the day count for the new DayAdapter.
		int maxDay =
				CalendarTool.getMaxDayOfYearAndMonth(Integer.valueOf(yearString),
						Integer.valueOf(monthString));
		// A new DayAdapter with maxDay items replaces the old one on every call, and
		// setViewAdapter moves day.getCurrentItem() into the new range.
		DayAdapter dayArrayAdapter = new DayAdapter(this, maxDay);
		day.setViewAdapter(dayArrayAdapter);

		// The day text loses its 日 suffix, and the row becomes year, month and day joined by "-".
		// initBirthdayWheel and commit read that form back.
		String dayText = (String) dayArrayAdapter.getItemText(day.getCurrentItem());
		String dayString = dayText.replace("日", "");

		ctv_birthday.setContentText(yearString + "-" + monthString + "-" + dayString);
	}

	private void selectItem(CustomizedInfoTextView ctv, String[] array) {
		// Looks up the row text in array. When the text is absent, as with an empty row, it falls
		// back to currentItemIndex of the module at currentPickerIndex, so callers must set that
		// index first. The chosen entry is then written back into the row.
		String contentTextStr = ctv.getContentTextStr();
		int selectedIndex = Arrays.asList(array).indexOf(contentTextStr);
		if (selectedIndex < 0) {
			selectedIndex = popUpModules.get(currentPickerIndex).currentItemIndex;
		}
		pickerPopWindow.nomarl.setCurrentItem(selectedIndex);
		ctv.setContentText(array[selectedIndex]);
	}

	/**
	 * 手机号
	 */
	@butterknife.OnClick(R.id.ctv_phone)
	public void ctv_phone(View v) {
		// Each dialog row closes the wheel popup first and seeds its dialog with the row's current
		// text. The confirm listener receives this activity.
		if (pickerPopWindow.isShowing()) {
			pickerPopWindow.dismiss();
		}
		String hintMessage = ctv_phone.getContentTextStr();
		new CustomDialog(mContext, "填写手机号", "确定", true, hintMessage, new PhoneConfirmListener(this),
				null, null);
	}

	/**
	 * 真实姓名
	 */
	@butterknife.OnClick(R.id.ctv_realname)
	public void ctv_realname(View v) {
		if (pickerPopWindow.isShowing()) {
			pickerPopWindow.dismiss();
		}
		String hintMessage = ctv_realname.getContentTextStr();
		new CustomDialog(mContext, "填写真实姓名", "确定", false, hintMessage, new RealNameConfirmListener(
				this), null, null);
	}

	/**
	 * 身份证号
	 */
	@butterknife.OnClick(R.id.ctv_id_card_no)
	public void ctv_id_card_no(View v) {
		if (pickerPopWindow.isShowing()) {
			pickerPopWindow.dismiss();
		}
		String hintMessage = ctv_id_card_no.getContentTextStr();
		new CustomDialog(mContext, "填写身份证号", "确定", false, hintMessage, new IdCardConfirmListener(
				this), null, null);
	}

	/**
	 * 居住地址
	 */
	@butterknife.OnClick(R.id.ctv_address)
	public void ctv_address(View v) {
		// currentPickerIndex is set before showSpaceDelayed and the wheels run, because both read
		// it. Every picker tap ends with setNextHide on the popup.
		ll_space.setVisibility(View.VISIBLE);
		currentPickerIndex = addressModule.index;
		showSpaceDelayed();

		pickerPopWindow.showAssignedWheelView(3);
		initAddressWheel();
		pickerPopWindow.setNextHide();
	}

	/**
	 * 性别
	 */
	@butterknife.OnClick(R.id.ctv_sex)
	public void ctv_sex(View v) {

		// The sex picker opens only when IDCardUtil.checkSexByIdCard returns false for the row
		// text and the ID card text. Otherwise only setNextHide runs.
		String idCard = ctv_id_card_no.getContentTextStr();
		String sex = ctv_sex.getContentTextStr();
		boolean isSame = IDCardUtil.checkSexByIdCard(sex, idCard);
		if (!isSame) {
			ll_space.setVisibility(View.VISIBLE);
			currentPickerIndex = sexModule.index;
			showSpaceDelayed();
			pickerPopWindow.showAssignedWheelView(1);

			showPicker(popUpModules.get(currentPickerIndex).adpter, (CustomizedInfoTextView) v,
					popUpModules.get(currentPickerIndex).array);
		}
		pickerPopWindow.setNextHide();
	}

	/**
	 * 是否跟进
	 */
	@butterknife.OnClick(R.id.ctv_is_follow)
	public void ctv_is_follow(View v) {
		ll_space.setVisibility(View.VISIBLE);
		// Reachable only when the row is clickable, which init allows for agents above level 0.
		currentPickerIndex = followModule.index;
		showSpaceDelayed();

		pickerPopWindow.showAssignedWheelView(1);

		showPicker(popUpModules.get(currentPickerIndex).adpter, (CustomizedInfoTextView) v,
				popUpModules.get(currentPickerIndex).array);
		pickerPopWindow.setNextHide();
	}

	/**
	 * 生日
	 */
	@butterknife.OnClick(R.id.ctv_birthday)
	public void ctv_birthday(View v) {

		String idCard = ctv_id_card_no.getContentTextStr();

		// The birthday wheel opens only when the ID card is not valid or gives another birthday
		// than the one shown.
		boolean isSame = IDCardUtil.checkBirthdayByIdCard(ctv_birthday.getContentTextStr(), idCard);

		// Follows the same gate as sex. When the check passes, the popup is not reopened.
		if (!isSame) {
			ll_space.setVisibility(View.VISIBLE);
			currentPickerIndex = birthdayModule.index;
			showSpaceDelayed();

			pickerPopWindow.showAssignedWheelView(2);
			initBirthdayWheel();
		}
		pickerPopWindow.setNextHide();
	}

	@butterknife.OnClick(R.id.ctv_income)
	public void ctv_income(View v) {
		// Same order as the other list rows: show the spacer, set the index, then open showPicker
		// with the module at that index.
		ll_space.setVisibility(View.VISIBLE);
		currentPickerIndex = incomeModule.index;
		showSpaceDelayed();

		pickerPopWindow.showAssignedWheelView(1);
		showPicker(popUpModules.get(currentPickerIndex).adpter, (CustomizedInfoTextView) v,
				popUpModules.get(currentPickerIndex).array);
		pickerPopWindow.setNextHide();
	}

	@butterknife.OnClick(R.id.ctv_height)
	public void ctv_height(View v) {
		ll_space.setVisibility(View.VISIBLE);
		currentPickerIndex = heightModule.index;
		showSpaceDelayed();

		pickerPopWindow.showAssignedWheelView(1);
		showPicker(popUpModules.get(currentPickerIndex).adpter, (CustomizedInfoTextView) v,
				popUpModules.get(currentPickerIndex).array);
		pickerPopWindow.setNextHide();
	}

	@butterknife.OnClick(R.id.ctv_edu)
	public void ctv_edu(View v) {
		ll_space.setVisibility(View.VISIBLE);
		currentPickerIndex = educationModule.index;
		showSpaceDelayed();

		pickerPopWindow.showAssignedWheelView(1);
		showPicker(popUpModules.get(currentPickerIndex).adpter, (CustomizedInfoTextView) v,
				popUpModules.get(currentPickerIndex).array);
		pickerPopWindow.setNextHide();
	}

	@butterknife.OnClick(R.id.ctv_company_class)
	public void ctv_company_class(View v) {
		ll_space.setVisibility(View.VISIBLE);
		currentPickerIndex = companyModule.index;
		showSpaceDelayed();

		pickerPopWindow.showAssignedWheelView(1);
		showPicker(popUpModules.get(currentPickerIndex).adpter, (CustomizedInfoTextView) v,
				popUpModules.get(currentPickerIndex).array);
		pickerPopWindow.setNextHide();
	}

	@butterknife.OnClick(R.id.ctv_industry_class)
	public void ctv_industry_class(View v) {
		ll_space.setVisibility(View.VISIBLE);
		currentPickerIndex = industryModule.index;
		showSpaceDelayed();

		pickerPopWindow.showAssignedWheelView(1);
		showPicker(popUpModules.get(currentPickerIndex).adpter, (CustomizedInfoTextView) v,
				popUpModules.get(currentPickerIndex).array);
		pickerPopWindow.setNextHide();
	}

	@butterknife.OnClick(R.id.ctv_house_condition)
	public void ctv_house_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		currentPickerIndex = houseModule.index;
		showSpaceDelayed();

		pickerPopWindow.showAssignedWheelView(1);
		showPicker(popUpModules.get(currentPickerIndex).adpter, (CustomizedInfoTextView) v,
				popUpModules.get(currentPickerIndex).array);
		pickerPopWindow.setNextHide();
	}

	@butterknife.OnClick(R.id.ctv_car_condition)
	public void ctv_car_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		currentPickerIndex = carModule.index;
		showSpaceDelayed();

		pickerPopWindow.showAssignedWheelView(1);
		showPicker(popUpModules.get(currentPickerIndex).adpter, (CustomizedInfoTextView) v,
				popUpModules.get(currentPickerIndex).array);
		pickerPopWindow.setNextHide();
	}

	@butterknife.OnClick(R.id.ctv_marriage_condition)
	public void ctv_marriage_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		currentPickerIndex = marriageModule.index;
		showSpaceDelayed();

		pickerPopWindow.showAssignedWheelView(1);
		showPicker(popUpModules.get(currentPickerIndex).adpter, (CustomizedInfoTextView) v,
				popUpModules.get(currentPickerIndex).array);
		pickerPopWindow.setNextHide();
	}

	@butterknife.OnClick(R.id.ctv_children_condition)
	public void ctv_children_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		currentPickerIndex = childrenModule.index;
		showSpaceDelayed();

		pickerPopWindow.showAssignedWheelView(1);
		showPicker(popUpModules.get(currentPickerIndex).adpter, (CustomizedInfoTextView) v,
				popUpModules.get(currentPickerIndex).array);
		pickerPopWindow.setNextHide();
	}

	/**
	 * 提交
	 */
	@butterknife.OnClick(R.id.btn_commit)
	public void btn_commit(View v) {
		// Nothing is sent when the check fails. Every false result has already shown a toast for
		// the first failing row.
		if (checkBeforeCommit()) {
			commit();
		}
	}

	public void commit() {
		// Mobile and ID card are stored in clue encrypted. postClue decrypts them again for the
		// request.
		clue.setMobile(AES.Encrypt(ctv_phone.getContentTextStr()));
		String pinYin = CnToLetterCharUtil.getSpell(ctv_realname.getContentTextStr(), false);

		clue.setTrue_name(ctv_realname.getContentTextStr());
		clue.setPinyin(pinYin);
		clue.setId_card(AES.Encrypt(ctv_id_card_no.getContentTextStr()));
		// The address text is split on "-". checkBeforeCommit ensures the row is not empty, and
		// the address picker always writes both parts.
		clue.setProvinceid(ctv_address.getContentTextStr().split("-")[0]);
		clue.setCityid(ctv_address.getContentTextStr().split("-")[1]);

		// Level "0" stores follow as "否", whatever the row shows.
		if ("0".equals(AppController.getInstance().getAgent().level)) {
			clue.setFollow("否");
		} else {
			clue.setFollow(ctv_is_follow.getContentTextStr());
		}
		clue.setSex(ctv_sex.getContentTextStr());
		birthdayText = ctv_birthday.getContentTextStr();
		// clue keeps the CalendarTool.string2time value as text, while birthdayText keeps the row
		// text for postClue.
		clue.setBirthday("" + CalendarTool.string2time(birthdayText));
		// An empty height row is sent as "0".
		clue.setHeight(TextUtils.isEmpty(ctv_height.getContentTextStr()) ? "0" : ctv_height
				.getContentTextStr());
		clue.setEducation(ctv_edu.getContentTextStr());
		clue.setIncome(ctv_income.getContentTextStr());
		clue.setCompany(ctv_company_class.getContentTextStr());
		clue.setIndustry(ctv_industry_class.getContentTextStr());
		clue.setHouse(ctv_house_condition.getContentTextStr());
		clue.setAuto(ctv_car_condition.getContentTextStr());
		clue.setMarriage(ctv_marriage_condition.getContentTextStr());
		clue.setChildren(ctv_children_condition.getContentTextStr());

		clue.setSift_id(AppController.getInstance().getAgent().emp_id);

		// Province and city names become WorkLocation indexes, and those become codes. parseInt
		// followed by concatenation drops leading zeros, so a code "0110" becomes "110"; a
		// non-numeric code throws a NumberFormatException.
		int selProvinceIndex = WorkLocation.getLocationIndexWithName(clue.getProvinceid());
		int selSubLocationIndex =
				WorkLocation.getSubLocationIndexWithName(selProvinceIndex, clue.getCityid());

		provinceCode = "" + Integer.parseInt(WorkLocation.getLocationCodeWithIndex(selProvinceIndex));
		cityCode =
				"" + Integer.parseInt(WorkLocation.getSubLocationCodeWithIndex(selProvinceIndex,
						selSubLocationIndex));

		// The codes must be set before this call, because the request sends them.
		verfiShopAndLoca();
	}

	/**
	 * 提交线索前验证跟进店和跟进城市
	 */
	public void verfiShopAndLoca() {
		// Sends the agent level, both location codes and the follow code. The response goes to
		// PostClueCallback, which is built with this activity.
		new VerifyShopLocationRequest(new PostClueCallback(this), this).execute(
				AppController.getInstance().getAgent().level, provinceCode, cityCode,
				NameCodeConvertUtil.getFollowCodeWithName(clue.getFollow()));
	}

	public void goAuth() {
		// backNum must be set before postClue, which reads it into back_num.
		backNum = "3";
		postClue();
	}

	public void postClue() {
		// Needs commit to have run, since every value comes from clue and the stored codes.
		// true_name goes through Util.urlCode, each choice text is mapped through its
		// NameCodeConvertUtil lookup, and birthday is the raw row text.
		Map<String, String> params = new HashMap<String, String>();
		params.put("back_num", backNum);
		params.put("mobile", AES.Decrypt(clue.getMobile()));
		params.put("true_name", Util.urlCode(clue.getTrue_name()));
		params.put("id_card", AES.Decrypt(clue.getId_card()));
		params.put("provinceid", provinceCode);
		params.put("cityid", cityCode);
		params.put("follow", NameCodeConvertUtil.getFollowCodeWithName(clue.getFollow()));
		params.put("sex", NameCodeConvertUtil.getSexCodeWithName(clue.getSex()));
		params.put("birthday", birthdayText);
		params.put("height", clue.getHeight());
		params.put("income", NameCodeConvertUtil.getIncomeCodeWithName(clue.getIncome()));
		params.put("education", NameCodeConvertUtil.getEducationCodeWithName(clue.getEducation()));
		params.put("company", NameCodeConvertUtil.getCompCodeWithName(clue.getCompany()));
		params.put("industry", NameCodeConvertUtil.getIndustryCodeWithName(clue.getIndustry()));
		params.put("house", NameCodeConvertUtil.getHouseCodeWithName(clue.getHouse()));
		params.put("auto", NameCodeConvertUtil.getAutoCodeWithName(clue.getAuto()));
		params.put("marriage", NameCodeConvertUtil.getMarrageCodeWithName(clue.getMarriage()));
		params.put("children", NameCodeConvertUtil.getChildrenCodeWithName(clue.getChildren()));
		params.put("level", AppController.getInstance().getAgent().level);
		new AddClueRequest(new AddClueResponseCallback(this), this).execute(params);
	}

	protected boolean checkBeforeCommit() {

		// Checks the rows in a fixed order and stops at the first failure. An empty ID card
		// passes, while a non-empty one must make IDCardUtil.IDCardValidate return "YES".
		boolean isSuccess = true;
		String idCardNo = ctv_id_card_no.getContentTextStr();

		if (!check(ctv_phone.getContentTextStr())) {
			Toast.makeText(mContext, "请填写手机号", Toast.LENGTH_LONG).show();
			isSuccess = false;
		} else if (!check(ctv_realname.getContentTextStr())) {
			Toast.makeText(mContext, "请填写姓名", Toast.LENGTH_LONG).show();
			isSuccess = false;
		} else if (!check(ctv_address.getContentTextStr())) {
			Toast.makeText(mContext, "请填写正确的地址信息", Toast.LENGTH_LONG).show();
			isSuccess = false;
		} else if (!check(ctv_is_follow.getContentTextStr())) {
			Toast.makeText(mContext, "请填写跟进信息", Toast.LENGTH_LONG).show();
			isSuccess = false;
		} else if (!check(ctv_sex.getContentTextStr())) {
			Toast.makeText(mContext, "请填写性别信息", Toast.LENGTH_LONG).show();
			isSuccess = false;
		} else if (!check(ctv_birthday.getContentTextStr())) {
			Toast.makeText(mContext, "请填写生日信息", Toast.LENGTH_LONG).show();
			isSuccess = false;
		} else if (!check(ctv_income.getContentTextStr())) {
			Toast.makeText(mContext, "请填写正确的收入", Toast.LENGTH_LONG).show();
			isSuccess = false;
		} else if (!check(idCardNo)) {
			// An empty ID card is allowed, and there is nothing more to check.
			isSuccess = true;
		} else if (!"YES".equals(IDCardUtil.IDCardValidate(idCardNo))) {
			Toast.makeText(mContext, "请填写正确的身份证信息", Toast.LENGTH_LONG).show();
			isSuccess = false;
		}

		return isSuccess;
	}

	public boolean check(String result) {
		// Null, "" and "+" all count as missing.
		if (TextUtils.isEmpty(result) || "+".equals(result)) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only contact picks that carry data. The name and id are read from the first row
		// of the picked contact, then a second query lists that contact's phone numbers.
		if (requestCode == FROM_CONTENT && data != null) {
			String phoneNumber = "";
			String name = "";

			String contactID = "";
			ContentResolver contentResolver = getContentResolver();
			Uri contactData = data.getData();
			@SuppressWarnings("deprecation")
			Cursor cursor = managedQuery(contactData, null, null, null, null);
			cursor.moveToFirst();
			int columnName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
			if (columnName >= 0) {
				name = cursor.getString(columnName);
			}

			int columnId = cursor.getColumnIndex(ContactsContract.Contacts._ID);
			if (columnId >= 0) {
				contactID = cursor.getString(columnId);

				Cursor phoneCursor =
						contentResolver.query(
								ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
								ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
								new String[] { contactID }, null);

				// Each row overwrites phoneNumber, so when a contact has several numbers, the last
				// one is used.
				while (phoneCursor.moveToNext()) {
					phoneNumber =
							phoneCursor.getString(phoneCursor
									.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				}

				// Only the phone cursor is closed here. The first cursor comes from managedQuery,
				// which ties it to the activity.
				phoneCursor.close();
			}

			// Empty values leave the existing rows unchanged.
			if (!TextUtils.isEmpty(name)) {
				ctv_realname.setContentText(name);
			}
			if (!TextUtils.isEmpty(phoneNumber)) {
				ctv_phone.setContentText(phoneNumber);
			}

		}
	}

	/**
	 * These static accessors give code outside the class access to private state, and each takes
	 * the activity explicitly.
	 */
	public static Clue getClue(AddClueActivity activity) {
		return activity.clue;
	}

	public static String getBirthdayText(AddClueActivity activity) {
		return activity.birthdayText;
	}

	public static Context getContext(AddClueActivity activity) {
		return activity.mContext;
	}

	/**
	 * The three context getters all return the same mContext.
	 */
	public static Context getConfirmDialogContext(AddClueActivity activity) {
		return activity.mContext;
	}

	public static Context getAuthDialogContext(AddClueActivity activity) {
		return activity.mContext;
	}

	/** "放弃" in the leave dialog: leaves without saving, as back(View) does for an empty form. */
	public static void leaveWithoutSaving(AddClueActivity activity, View view) {
		// Finishes directly, so back(View) and its dialog are not run again.
		activity.finish();
	}

	public static int getCurrentIndex(AddClueActivity activity) {
		return activity.currentPickerIndex;
	}

	public static void setCurrentIndex(AddClueActivity activity, int index) {
		activity.currentPickerIndex = index;
	}

	public static int incrementCurrentIndex(AddClueActivity activity) {
		// Returns the index before the increment, as i++ does. With the index at 3, the caller
		// gets 3 and the index becomes 4.
		return activity.currentPickerIndex++;
	}

	public static int decrementCurrentIndex(AddClueActivity activity) {
		// Also returns the old value. With the index at 3, the caller gets 3 and the index becomes
		// 2.
		return activity.currentPickerIndex--;
	}

	public static int getMaxIndex(AddClueActivity activity) {
		// Always 12, the position of the children module.
		return activity.maxPickerIndex;
	}

	public static void refreshPicker(AddClueActivity activity) {
		// Redraws the popup for whatever currentPickerIndex now holds, so setCurrentIndex or a
		// step should come first.
		activity.showWheelForCurrent();
	}

	public static void onWheelItemChanged(AddClueActivity activity, WheelView wheel, int newValue) {
		// Forwards a wheel's new position. newValue is read as described in onWheelSelected.
		activity.onWheelSelected(wheel, newValue);
	}
}
