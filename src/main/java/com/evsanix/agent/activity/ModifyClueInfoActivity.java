/*
 * Edits one clue taken from the static ClueFragment.clues list at the intent's "position" extra,
 * then sends the changes to the server and stores them. Phone, name and ID card are typed into
 * CustomDialog popups. Every other row is chosen on one shared PickerPopWindow, fed from the
 * PopUpModule list pops. The field index records which module is open; the row click handlers, the
 * next/back buttons in itemsOnClick and the wheel-change callback all read and move it. On commit
 * the rows are checked, copied into a new Clue and posted. A response saves that clue to the local
 * database, puts it in the list at position, and closes the activity.
 */
package com.evsanix.agent.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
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
import com.evsanix.agent.fragment.ClueFragment;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改线索信息
 */
public class ModifyClueInfoActivity extends BaseActivity {
	/**
	 * Scrolled so the highlighted row sits above the picker, and scrolled back to the top once a
	 * picker or dialog closes.
	 */
	@ViewInject(R.id.sv_userinfo)
	private ScrollView sv_userinfo;
	@ViewInject(R.id.ctv_phone)
	private CustomizedInfoTextView ctv_phone;
	@ViewInject(R.id.btn_commit)
	private Button btn_commit;
	@ViewInject(R.id.ctv_realname)
	private CustomizedInfoTextView ctv_realname;
	@ViewInject(R.id.ctv_id_card_no)
	private CustomizedInfoTextView ctv_id_card_no;
	@ViewInject(R.id.ctv_address)
	private CustomizedInfoTextView ctv_address;
	@ViewInject(R.id.ctv_is_follow)
	private CustomizedInfoTextView ctv_is_follow;
	// 更多
	@ViewInject(R.id.ctv_sex)
	private CustomizedInfoTextView ctv_sex;
	@ViewInject(R.id.ctv_birthday)
	private CustomizedInfoTextView ctv_birthday;
	@ViewInject(R.id.ctv_height)
	private CustomizedInfoTextView ctv_height;

	@ViewInject(R.id.ctv_edu)
	private CustomizedInfoTextView ctv_edu;
	@ViewInject(R.id.ctv_income)
	private CustomizedInfoTextView ctv_income;
	@ViewInject(R.id.ctv_company_class)
	private CustomizedInfoTextView ctv_company_class;
	@ViewInject(R.id.ctv_industry_class)
	private CustomizedInfoTextView ctv_industry_class;
	@ViewInject(R.id.ctv_house_condition)
	private CustomizedInfoTextView ctv_house_condition;
	@ViewInject(R.id.ctv_car_condition)
	private CustomizedInfoTextView ctv_car_condition;
	@ViewInject(R.id.ctv_marriage_condition)
	private CustomizedInfoTextView ctv_marriage_condition;
	@ViewInject(R.id.ctv_children_condition)
	private CustomizedInfoTextView ctv_children_condition;
	@ViewInject(R.id.tv_header_title)
	TextView title;
	/**
	 * Made visible whenever a picker opens, and set to GONE by the OK button and by recoverLayout.
	 */
	@ViewInject(R.id.ll_space)
	private LinearLayout ll_space;

	/** 获取需要查询的信息 */
	private Clue clue;
	private Context context;
	PickerPopWindow pickerPopWindow;

	// PopupWindow option
	public String[] provices; // 省份
	/**
	 * City names for the currently selected province, reloaded by reflection from the
	 * R.array.work_location_name_array_N resource whose N is the province's position.
	 */
	private String[] subLoc; // 户口所在地
	/**
	 * selectedProvince and selectedCity are joined with "-" into the address row text, which
	 * commit and checkBeforeBack split apart again.
	 */
	private String selectedProvince;
	private String selectedCity;
	/**
	 * Modules are added in the order of their first constructor argument, 0 to 12, and handlers
	 * read them with pops.get(index), so a module's list position is the value index takes for it.
	 */
	List<PopUpModule> pops = new ArrayList<PopUpModule>();
	/**
	 * Passed to every PopUpModule constructor and never changed in this class.
	 */
	boolean haveIsFollow = true;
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

	@Override
	public String pageName() {
		return "修改线索";
	}

	/**
	 * ViewUtils.inject must run before init, because init reads and writes the injected views
	 * straight away.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_clue);
		ViewUtils.inject(this);
		context = this;
		title.setText("修改资料");
		init();
	}

	/**
	 * Asks for confirmation only when checkBeforeBack finds a change; the "放弃" button then leaves
	 * through the base back, and the other button keeps the user on the page.
	 */
	@Override
	public void back(View v) {
		if (checkBeforeBack()) {
			new CustomDialog(mContext, "放弃对资料的修改？", "放弃", new OnClickListener() {
				@Override
				public void onClick(View v) {
					ModifyClueInfoActivity.super.back(v);
				}
			}, "继续编辑");
		} else {
			super.back(v);
		}
	}

	/**
	 * 返回前，检查数据是否修改
	 */
	private boolean checkBeforeBack() {
		boolean isChanged = false;
		Clue tempClue = new Clue();
		tempClue.setMobile(AES.Encrypt(ctv_phone.getContentTextStr()));
		tempClue.setTrue_name(ctv_realname.getContentTextStr());
		tempClue.setId_card(AES.Encrypt(ctv_id_card_no.getContentTextStr()));
		// Index 1 needs a "-" in the address text; every place in this class that sets that row
		// writes it as province-city.
		tempClue.setProvinceid(ctv_address.getContentTextStr().split("-")[0]);
		tempClue.setCityid(ctv_address.getContentTextStr().split("-")[1]);
		tempClue.setFollow(ctv_is_follow.getContentTextStr());
		tempClue.setSex(ctv_sex.getContentTextStr());
		String birthdayText = ctv_birthday.getContentTextStr();
		tempClue.setBirthday(CalendarTool.string2time(birthdayText) + "");
		if (TextUtils.isEmpty(ctv_height.getContentTextStr())) {
			// Mirrors initClueData, which shows a stored height of "0" as empty text, so an
			// untouched empty height is not reported as a change.
			tempClue.setHeight("0");
		} else {
			tempClue.setHeight(ctv_height.getContentTextStr());
		}
		tempClue.setEducation(ctv_edu.getContentTextStr());
		tempClue.setIncome(ctv_income.getContentTextStr());
		tempClue.setCompany(ctv_company_class.getContentTextStr());
		tempClue.setIndustry(ctv_industry_class.getContentTextStr());
		tempClue.setHouse(ctv_house_condition.getContentTextStr());
		tempClue.setAuto(ctv_car_condition.getContentTextStr());
		tempClue.setMarriage(ctv_marriage_condition.getContentTextStr());
		tempClue.setChildren(ctv_children_condition.getContentTextStr());
		if (!clue.toString().equals(tempClue.toString())) {
			isChanged = true;
		}
		return isChanged;
	}

	/**
	 * Drops the whole Clue table from the local database through the app's xUtils DbUtils; a
	 * DbException is only printed.
	 */
	@OnClick(R.id.btn_delete)
	public void delete_table(View view) {
		try {
			AppController.getInstance().dbUtils.dropTable(Clue.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Order matters: initClueData sets position and fills the rows, initPickerArrayData builds
	 * pops from those rows, and the picker window must exist before any row click handler runs.
	 */
	public void init() {
		// 获取并填充需要显示的数据
		initClueData();
		// 设置关键信息不允许为空
		setNotAllowNull();
		// 初始化基本信息弹窗布局及数据
		initPickerArrayData();
		// 初始化弹窗布局
		initPickerPopWindow();
	}

	/**
	 * position defaults to 0 when the extra is missing. clue is the list's own element, not a copy
	 * made here, and commit later replaces that slot.
	 */
	private void initClueData() {
		position = getIntent().getIntExtra("position", 0);
		clue = ClueFragment.clues.get(position);
		// Phone and ID card are kept encrypted in the Clue and decrypted only for display.
		ctv_phone.setContentText(AES.Decrypt(clue.getMobile()));
		ctv_realname.setContentText(clue.getTrue_name());
		ctv_id_card_no.setContentText(AES.Decrypt(clue.getId_card()));
		ctv_address.setContentText(clue.getProvinceid() + "-" + clue.getCityid());
		ctv_is_follow.setContentText(clue.getFollow());
		ctv_sex.setContentText(clue.getSex());
		// The stored birthday is a decimal time value; an empty or other value shows as empty text.
		String birthday = CalendarTool.time2String(clue.getBirthday());
		ctv_birthday.setContentText(birthday);
		if (!"0".equals(clue.getHeight())) {
			ctv_height.setContentText(clue.getHeight());
		}else{
			ctv_height.setContentText("");
		}

		ctv_edu.setContentText(clue.getEducation());
		ctv_income.setContentText(clue.getIncome());
		ctv_company_class.setContentText(clue.getCompany());
		ctv_industry_class.setContentText(clue.getIndustry());
		ctv_house_condition.setContentText(clue.getHouse());
		ctv_car_condition.setContentText(clue.getAuto());
		ctv_marriage_condition.setContentText(clue.getMarriage());
		ctv_children_condition.setContentText(clue.getChildren());
	}

	/**
	 * These are the same six rows that checkBeforeCommit requires before it will submit.
	 */
	private void setNotAllowNull() {
		ctv_phone.setNotAllowNull(true);
		ctv_address.setNotAllowNull(true);
		ctv_is_follow.setNotAllowNull(true);
		ctv_realname.setNotAllowNull(true);
		ctv_sex.setNotAllowNull(true);
		ctv_birthday.setNotAllowNull(true);
	}

	/**
	 * 点击弹出PickerPopWindow
	 */
	public void initPickerPopWindow() {
		// itemsOnClick handles the next, back and OK buttons. onWheelChangedListener forwards
		// wheel moves to afterWheelChange. The scroll listener does nothing.
		pickerPopWindow = new PickerPopWindow(context, itemsOnClick, onWheelChangedListener, onWheelScrollListener);
		pickerPopWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.white));
	}

	/**
	 * Each list module pairs a value array, a DataAdapter over it, the row it writes to, and a
	 * default wheel position used when the row's text is not in the array. The address and
	 * birthday modules get no array, because they use their own wheels.
	 */
	public void initPickerArrayData() {
		// 地址信息
		addressModule = new PopUpModule(0, haveIsFollow);
		addressModule.ctv = ctv_address;
		// The province names, plus the city list of the first province, as the starting content of
		// the second wheel.
		provices = context.getResources().getStringArray(R.array.work_location_array);
		subLoc = context.getResources().getStringArray(R.array.work_location_name_array_0);
		pops.add(addressModule);
		// 是否跟进
		followModule = new PopUpModule(1, haveIsFollow);
		followModule.array = new String[] { "是", "否" };
		followModule.adpter = new DataAdapter(this, followModule.array);
		followModule.ctv = ctv_is_follow;
		followModule.ctv.setVisibility(View.VISIBLE);
		followModule.currentItemIndex = 0;
		followModule.index = 1;
		pops.add(followModule);
		// 性别
		maxIndex = 12;
		sexModule = new PopUpModule(2, haveIsFollow);
		sexModule.array = getResources().getStringArray(R.array.WriteUserInfo_sex);
		sexModule.adpter = new DataAdapter(this, sexModule.array);
		sexModule.ctv = ctv_sex;
		sexModule.currentItemIndex = 0;
		pops.add(sexModule);
		// 出生年月
		birthdayModule = new PopUpModule(3, haveIsFollow);
		birthdayModule.ctv = ctv_birthday;
		pops.add(birthdayModule);
		// 身高
		heightModule = new PopUpModule(4, haveIsFollow);
		heightModule.array = getResources().getStringArray(R.array.register_height_picker);
		heightModule.adpter = new DataAdapter(this, heightModule.array);
		heightModule.ctv = ctv_height;
		// Used when the height row's text is not found in the array, for example when it is empty,
		// so the wheel opens on item 40.
		heightModule.currentItemIndex = 40;
		pops.add(heightModule);
		// 学历
		eduModule = new PopUpModule(5, haveIsFollow);
		eduModule.array = getResources().getStringArray(R.array.profile_education_array);
		eduModule.adpter = new DataAdapter(this, eduModule.array);
		eduModule.ctv = ctv_edu;
		eduModule.currentItemIndex = 2;
		pops.add(eduModule);
		// 月收入
		incomeModule = new PopUpModule(6, haveIsFollow);
		incomeModule.array = getResources().getStringArray(R.array.profile_income_array);
		incomeModule.adpter = new DataAdapter(this, incomeModule.array);
		incomeModule.ctv = ctv_income;
		incomeModule.currentItemIndex = 1;
		pops.add(incomeModule);
		// 单位性质
		compModule = new PopUpModule(7, haveIsFollow);
		compModule.array = getResources().getStringArray(R.array.profile_company_type_array);
		compModule.adpter = new DataAdapter(this, compModule.array);
		compModule.ctv = ctv_company_class;
		compModule.currentItemIndex = 1;
		pops.add(compModule);
		// 行业
		induModule = new PopUpModule(8, haveIsFollow);
		induModule.array = getResources().getStringArray(R.array.profile_industry_array);
		induModule.adpter = new DataAdapter(this, induModule.array);
		induModule.ctv = ctv_industry_class;
		induModule.currentItemIndex = 1;
		pops.add(induModule);
		// 房产
		houseModule = new PopUpModule(9, haveIsFollow);
		houseModule.array = getResources().getStringArray(R.array.profile_house_array);
		houseModule.adpter = new DataAdapter(this, houseModule.array);
		houseModule.ctv = ctv_house_condition;
		houseModule.currentItemIndex = 1;
		pops.add(houseModule);
		// 车产
		carModule = new PopUpModule(10, haveIsFollow);
		carModule.array = getResources().getStringArray(R.array.profile_auto_array);
		carModule.adpter = new DataAdapter(this, carModule.array);
		carModule.ctv = ctv_car_condition;
		carModule.currentItemIndex = 1;
		pops.add(carModule);
		// 婚姻
		marriageModule = new PopUpModule(11, haveIsFollow);
		marriageModule.array = getResources().getStringArray(R.array.profile_reg_marriage_array);
		marriageModule.adpter = new DataAdapter(this, marriageModule.array);
		marriageModule.ctv = ctv_marriage_condition;
		marriageModule.currentItemIndex = 1;
		pops.add(marriageModule);
		// 子女
		childModule = new PopUpModule(12, haveIsFollow);
		childModule.array = getResources().getStringArray(R.array.profile_children_array);
		childModule.adpter = new DataAdapter(this, childModule.array);
		childModule.ctv = ctv_children_condition;
		childModule.currentItemIndex = 1;
		pops.add(childModule);
	}

	/**
	 * Acts according to the module open in index, not according to which module owns the wheel. In
	 * the address case a province move rebuilds the city wheel. In the birthday case any of the
	 * three wheels recomputes the days and rewrites the birthday row. In every other case the row
	 * gets array[newValue] of the open module.
	 */
	private void afterWheelChange(WheelView wheel, int newValue) {
		if (index == 0) {
			if (wheel.getId() == R.id.province) {
				// The modulo keeps the value within the province count; for example newValue 3
				// selects provices[3] and loads the resource work_location_name_array_3.
				selectedProvince = provices[newValue % provices.length];
				try {
					Class<R.array> classes = R.array.class;
					Field field = classes.getField("work_location_name_array_" + newValue % provices.length);
					// R.array fields are static ints, so getInt(null) reads the resource id. If
					// the lookup fails, the exception is printed and subLoc, selectedCity and the
					// city wheel keep their old values.
					int resourceId = field.getInt(null);
					subLoc = context.getResources().getStringArray(resourceId);
					pickerPopWindow.subCity.setViewAdapter(new DataAdapter(context, subLoc));
					// The city wheel resets to its first entry for every new province, and that
					// entry becomes the selected city at once.
					int currentItem = 0;
					pickerPopWindow.subCity.setCurrentItem(currentItem);
					selectedCity = subLoc[currentItem];
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (wheel.getId() == R.id.sub_city) {
				selectedCity = subLoc[newValue % subLoc.length];
			}
			ctv_address.setContentText(selectedProvince + "-" + selectedCity);
		} else if (index == birthdayModule.index) {
			if (wheel.getId() == R.id.year) {
				updateDays(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			} else if (wheel.getId() == R.id.month) {
				updateDays(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			} else if (wheel.getId() == R.id.day) {
				updateDays(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			}
		} else {
			// 其他弹窗，直接设置ctv的内容为选中的item
			pops.get(index).ctv.setContentText(pops.get(index).array[newValue]);
		}
	}

	/**
	 * Called after next or back has moved index. It switches the picker's wheel layout and fills
	 * the wheels for the new module without closing the window.
	 */
	private void setAssignedViewAdapter() {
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

	/**
	 * 显示WheelView弹出窗口
	 * 
	 * @param dataAdapter
	 * @param ctv
	 *            弹出窗口要适配的view
	 * @param array
	 *            显示到数组
	 */
	private void showPickerPopWindow(AbstractWheelTextAdapter dataAdapter, CustomizedInfoTextView ctv, String[] array) {
		// Anchored to the bottom centre of the view R.id.parent.
		pickerPopWindow.showAtLocation(findViewById(R.id.parent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		pickerPopWindow.showAssignedWheelView(1);
		// 显示的条目数 不大于点击ctv的item的个数
		int visibleItems = Math.min(array.length, 3);
		pickerPopWindow.nomarl.setViewAdapter(dataAdapter);
		pickerPopWindow.nomarl.setVisibleItems(visibleItems);
		setCurrentItemDefaultValue(ctv, array);
	}

	/** 点击户口弹出第一级低层pop */
	private void showPickerPop4City() {
		if (!pickerPopWindow.isShowing()) {
			pickerPopWindow.showAtLocation(findViewById(R.id.parent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
		pickerPopWindow.province.setViewAdapter(new DataAdapter(context, provices));

		String textValue = ctv_address.getContentTextStr();
		if ("+".equals(textValue)) {
			selectedProvince = provices[0];
			try {
				subLoc = context.getResources().getStringArray(R.array.work_location_name_array_0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			pickerPopWindow.subCity.setViewAdapter(new DataAdapter(context, subLoc));
			int subLocIndex = 4;
			pickerPopWindow.subCity.setCurrentItem(subLocIndex);
			selectedCity = subLoc[subLocIndex];

		} else {
			String[] addressParts = textValue.split("-");
			// 当前显示的省份
			String displayProvince = addressParts[0];
			// 当前显示的二级地址
			String displayCity = addressParts[1];

			// 将显示的当前省份设置到省份滚轮
			int provincePos = Arrays.asList(provices).indexOf(displayProvince);
			pickerPopWindow.province.setCurrentItem(provincePos);
			selectedProvince = provices[WorkLocation.getLocationIndexWithName(displayProvince)];
			try {
				subLoc = context.getResources().getStringArray(
						R.array.class.getField("work_location_name_array_" + WorkLocation.getLocationIndexWithName(displayProvince)).getInt(null));
			} catch (Exception e) {
				e.printStackTrace();
			}
			pickerPopWindow.subCity.setViewAdapter(new DataAdapter(context, subLoc));
			int subLocIndex = Arrays.asList(subLoc).indexOf(displayCity);
			pickerPopWindow.subCity.setCurrentItem(subLocIndex);
			selectedCity = subLoc[subLocIndex];
		}
		ctv_address.setContentText(selectedProvince + "-" + selectedCity);
	}

	/**
	 * Both callbacks are empty; only value changes, handled below, update the rows.
	 */
	private OnWheelScrollListener onWheelScrollListener = new OnWheelScrollListener() {

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
		}
	};

	/**
	 * afterWheelChange relies on index already naming the open module; every row click handler and
	 * next/back set it before any wheel can move.
	 */
	OnWheelChangedListener onWheelChangedListener = new OnWheelChangedListener() {

		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			afterWheelChange(wheel, newValue);
		}
	};

	/** 显示日期弹窗，并按当前生日设置年月日 */
	private void showPickerPop4Date() {
		if (!pickerPopWindow.isShowing()) {
			pickerPopWindow.showAtLocation(findViewById(R.id.parent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}

		pickerPopWindow.year.setViewAdapter(new YearAdapter(this));
		pickerPopWindow.month.setViewAdapter(new MonthsAdapter(this));

		String textValue = ctv_birthday.getContentTextStr();

		if (TextUtils.isEmpty(textValue) || "+".equals(textValue)) {
			pickerPopWindow.year.setCurrentItem(84);
			pickerPopWindow.month.setCurrentItem(0);
			updateDays(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			pickerPopWindow.day.setCurrentItem(0);
		} else {
			// The row text is expected as year-month-day, as written by updateDays or
			// IDCardUtil.getBirthdayByIdCard.
			String[] dateArray = textValue.split("-");
			Calendar cal = Calendar.getInstance();
			int currentYear = cal.get(Calendar.YEAR);
			// The formula puts the current year at item 115. For example, a birth year 30 years
			// before the current year lands on item 85.
			pickerPopWindow.year.setCurrentItem(115 - (currentYear - Integer.valueOf(dateArray[0])));
			pickerPopWindow.month.setCurrentItem(Arrays.asList(MonthsAdapter.months).indexOf(dateArray[1]));
			// The days must be rebuilt for the chosen year and month before the day wheel is
			// positioned, so that its adapter has the right length.
			updateDays(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			pickerPopWindow.day.setCurrentItem(DayAdapter.days.indexOf(dateArray[2]));
		}
	}

	/**
	 * 通过年月计算对应月天数
	 * 
	 * @param year
	 * @param month
	 * @param day
	 */
	void updateDays(WheelView year, WheelView month, WheelView day) {
		String currentYear = ((String) ((YearAdapter) year.getViewAdapter()).getItemText(year.getCurrentItem())).replace("年", "");
		String currentMonth = ((String) ((MonthsAdapter) month.getViewAdapter()).getItemText(month.getCurrentItem())).replace("月", "");
		int maxDays = CalendarTool.getMaxDayOfYearAndMonth(Integer.valueOf(currentYear), Integer.valueOf(currentMonth));

		// 根据计算出的该月最大天数生成days数组
		day.setViewAdapter(new DayAdapter(this, maxDays));
		String currentDay = ((String) ((DayAdapter) day.getViewAdapter()).getItemText(day.getCurrentItem())).replace("日", "");
		ctv_birthday.setContentText(currentYear + "-" + currentMonth + "-" + currentDay);
	}

	/**
	 * 显示当前CustomizedInfoTextView对应的选择值
	 * 
	 * @param ctv
	 *            点击的ctv
	 * @param menuArray
	 *            ctv对应的WheelView的显示数据
	 */
	private void setCurrentItemDefaultValue(CustomizedInfoTextView ctv, String[] menuArray) {
		int currentItemIndex;
		String textValue = ctv.getContentTextStr();
		int pos = Arrays.asList(menuArray).indexOf(textValue);
		if (pos < 0) {
			currentItemIndex = pops.get(index).currentItemIndex;
		} else {
			currentItemIndex = pos;
		}
		pickerPopWindow.nomarl.setCurrentItem(currentItemIndex);
		ctv.setContentText(menuArray[currentItemIndex]);
	}

	/**
	 * Position in pops of the module whose picker is open. 0 is the address, and
	 * birthdayModule.index selects the date wheels.
	 */
	private int index = 0;
	private int maxIndex = 12;

	/**
	 * Any open picker closes first. On confirm, the static CustomDialog.content is read, and blank
	 * input becomes "+", which check() treats as unfilled.
	 */
	@OnClick(R.id.ctv_phone)
	public void ctv_phone(View v) {
		if (pickerPopWindow.isShowing()) {
			pickerPopWindow.dismiss();
		}
		setSelectedItemColor((CustomizedInfoTextView) v);
		String preContent = ctv_phone.getContentTextStr();
		new CustomDialog(mContext, "填写手机号", "确定", true, preContent, new OnClickListener() {
			@Override
			public void onClick(View v) {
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
		new CustomDialog(mContext, "填写真实姓名", "确定", false, preContent, new OnClickListener() {
			@Override
			public void onClick(View v) {
				String s = TextUtils.isEmpty(CustomDialog.content.trim()) ? "+" : CustomDialog.content;
				ctv_realname.setContentText(s);
				pickerPopWindow.dismiss();
				recoverLayout();
			}
		}, cancelClickListener, dismissListener);
	}

	/**
	 * Blank input here is stored as "", not "+". A number that IDCardValidate accepts with "YES"
	 * overwrites the birthday row, and also the sex row when a birthday can be read from it. A
	 * rejected number stays in the row and only triggers a toast.
	 */
	@OnClick(R.id.ctv_id_card_no)
	public void ctv_id_card_no(View v) {
		if (pickerPopWindow.isShowing()) {
			pickerPopWindow.dismiss();
		}
		setSelectedItemColor((CustomizedInfoTextView) v);
		String preContent = ctv_id_card_no.getContentTextStr();
		new CustomDialog(mContext, "填写身份证号", "确定", false, preContent, new OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = TextUtils.isEmpty(CustomDialog.content.trim()) ? "" : CustomDialog.content;
				ctv_id_card_no.setContentText(text);
				if (check(text)) {
					if ("YES".equals(IDCardUtil.IDCardValidate(text))) {
						String birthday = IDCardUtil.getBirthdayByIdCard(text);
						if (!TextUtils.isEmpty(birthday)) {
							ctv_birthday.setContentText(birthday);
							ctv_sex.setContentText(IDCardUtil.getSexByIdCard(text));
						}
					} else {
						Toast.makeText(mContext, "请填写正确的身份证信息", Toast.LENGTH_LONG).show();
					}
				}
				pickerPopWindow.dismiss();
				recoverLayout();
			}
		}, cancelClickListener, dismissListener);
	}

	/**
	 * Each picker row handler sets index first and then enables next. It scrolls the row into view
	 * after 100 ms and shows the wheel layout that suits the module.
	 */
	@OnClick(R.id.ctv_address)
	public void ctv_address(View view) {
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
		showPickerPopWindow(pops.get(index).adpter, (CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_sex)
	public void ctv_sex(View v) {
		// The sex picker opens only when checkSexByIdCard returns false for the shown sex and ID
		// card. The next/back buttons skip index 2 under the same condition.
		if (!IDCardUtil.checkSexByIdCard(ctv_sex.getContentTextStr(), ctv_id_card_no.getContentTextStr())) {
			ll_space.setVisibility(View.VISIBLE);
			index = sexModule.index;
			delayScrollToAssignLocation(index);
			pickerPopWindow.showAssignedWheelView(1);
			showPickerPopWindow(pops.get(index).adpter, (CustomizedInfoTextView) v, pops.get(index).array);
		}
	}

	@OnClick(R.id.ctv_birthday)
	public void ctv_birthday(View v) {
		// The birthday picker opens only when IDCardUtil.checkBirthdayByIdCard returns false for
		// the shown birthday and ID card.
		if (!IDCardUtil.checkBirthdayByIdCard(ctv_birthday.getContentTextStr(), ctv_id_card_no.getContentTextStr())) {
			ll_space.setVisibility(View.VISIBLE);
			index = birthdayModule.index;
			delayScrollToAssignLocation(index);
			pickerPopWindow.showAssignedWheelView(2);
			showPickerPop4Date();
		}
	}

	/**
	 * The handlers from here on differ only in the module they select; each opens the single-wheel
	 * picker on that module's array.
	 */
	@OnClick(R.id.ctv_height)
	public void ctv_height(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = heightModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter, (CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_edu)
	public void ctv_edu(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = eduModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter, (CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_income)
	public void ctv_income(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = incomeModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter, (CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_company_class)
	public void ctv_company_class(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = compModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter, (CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_industry_class)
	public void ctv_industry_class(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = induModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter, (CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_house_condition)
	public void ctv_house_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = houseModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter, (CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_car_condition)
	public void ctv_car_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = carModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter, (CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_marriage_condition)
	public void ctv_marriage_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = marriageModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter, (CustomizedInfoTextView) v, pops.get(index).array);
	}

	@OnClick(R.id.ctv_children_condition)
	public void ctv_children_condition(View v) {
		ll_space.setVisibility(View.VISIBLE);
		index = childModule.index;
		delayScrollToAssignLocation(index);
		pickerPopWindow.showAssignedWheelView(1);
		showPickerPopWindow(pops.get(index).adpter, (CustomizedInfoTextView) v, pops.get(index).array);
	}

	/**
	 * Resets the three dialog rows and every module's row to the bottom-line background, then
	 * highlights the given row; null just clears the highlight.
	 */
	public void setSelectedItemColor(CustomizedInfoTextView selectedCtv) {
		ctv_phone.setBackgroundResource(R.drawable.border_bottom_line);
		ctv_realname.setBackgroundResource(R.drawable.border_bottom_line);
		ctv_id_card_no.setBackgroundResource(R.drawable.border_bottom_line);
		for (PopUpModule pop : pops) {
			pop.ctv.setBackgroundResource(R.drawable.border_bottom_line);
		}
		if (selectedCtv != null) {
			selectedCtv.setBackgroundColor(getResources().getColor(R.color.gray_bg));
		}
	}
	
	/**
	 * Next and back move index by one and skip sex (2) or birthday (3) while IDCardUtil says that
	 * value matches the ID card. For example, from 1 with both checks true, next goes 2, then 3,
	 * then 4. Crossing either end clamps index and greys out that button, while pressing the
	 * opposite button re-enables it.
	 */
	private OnClickListener itemsOnClick = new OnClickListener() {

		@Override
		public void onClick(View v) {
			String sex = ctv_sex.getContentTextStr();
			String birthday = ctv_birthday.getContentTextStr();
			String idStr = ctv_id_card_no.getContentTextStr();
			switch (v.getId()) {
			case R.id.btn_next:
				// The check for 2 comes before the check for 3, so one press can skip both rows in
				// a row.
				index = index + 1;
				if (index == 2) {
					if (IDCardUtil.checkSexByIdCard(sex, idStr)) {
						index++;
					}
				}
				if (index == 3) {
					if (IDCardUtil.checkBirthdayByIdCard(birthday, idStr)) {
						index++;
					}
				}

				pickerPopWindow.btn_back.setClickable(true);
				pickerPopWindow.btn_back.setTextColor(getResources().getColor(R.color.red_white_info_btn_color));
				if (index > maxIndex) {
					index = maxIndex;
					pickerPopWindow.btn_next.setClickable(false);
					pickerPopWindow.btn_next.setTextColor(getResources().getColor(R.color.fram_gray));
				}
				scrollToAssignedLocation(index);
				setAssignedViewAdapter();
				break;
			case R.id.btn_back:
				// Back tests 3 before 2 for the same reason: from 4 with both checks true, a
				// single press lands on 1.
				index = index - 1;
				if (index == 3) {
					if (IDCardUtil.checkBirthdayByIdCard(birthday,idStr)) {
						index--;
					}
				}
				if (index == 2) {
					if (IDCardUtil.checkSexByIdCard(sex, idStr)) {
						index--;
					}
				}
				pickerPopWindow.btn_next.setClickable(true);
				pickerPopWindow.btn_next.setTextColor(getResources().getColor(R.color.red_white_info_btn_color));
				if (index < 0) {
					index = 0;
					pickerPopWindow.btn_back.setClickable(false);
					pickerPopWindow.btn_back.setTextColor(getResources().getColor(R.color.fram_gray));
				}
				scrollToAssignedLocation(index);
				setAssignedViewAdapter();
				break;
			// OK closes the picker, hides the spacer and clears the highlight, then scrolls to the
			// top 200 ms later.
			case R.id.btn_ok:
				pickerPopWindow.dismiss();
				ll_space.setVisibility(View.GONE);
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						sv_userinfo.fullScroll(ScrollView.FOCUS_UP);
					}
				}, 200);

				setSelectedItemColor(null);
				break;
			default:
				break;
			}
		}
	};
	/**
	 * Cancelling or dismissing a text dialog restores the layout in the same way as confirming it.
	 */
	View.OnClickListener cancelClickListener = new OnClickListener() {
		public void onClick(View v) {
			// 恢复样式
			recoverLayout();
		}
	};

	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialog) {
			// 恢复样式
			recoverLayout();
		}
	};

	/** 修改完毕后，恢复样式 */
	private void recoverLayout() {
		if (ll_space.getVisibility() != View.GONE) {
			ll_space.setVisibility(View.GONE);
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				sv_userinfo.fullScroll(ScrollView.FOCUS_UP);
			}
		}, 200);
		setSelectedItemColor(null);
	}

	/**
	 * The parameter shadows the field; the posted runnable scrolls to the index value captured at
	 * call time, 100 ms later.
	 */
	private void delayScrollToAssignLocation(final int index) {
		pickerPopWindow.btn_next.setClickable(true);
		pickerPopWindow.btn_next.setTextColor(getResources().getColor(R.color.red_white_info_btn_color));
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				scrollToAssignedLocation(index);
			}
		}, 100);
	}

	/**
	 * Scrolls so that three row heights of space stay above the row: a row with top 900 and height
	 * 60 scrolls to 720. It works only for module rows, since it looks the row up in pops.
	 */
	public void scrollToAssignedLocation(int index) {
		CustomizedInfoTextView ctv = pops.get(index).ctv;
		setSelectedItemColor(ctv);
		sv_userinfo.smoothScrollTo(0, ctv.getTop() - ctv.getHeight() * 3);
	}

	@OnClick(R.id.btn_commit)
	public void btn_commit(View v) {
		if (checkBeforeCommit()) {
			commit();
		}
	}

	/**
	 * 提交修改后的线索信息，成功后保存到本地并更新列表
	 */
	public void commit() {
		final Clue newclue = new Clue();
		newclue.setCust_id(clue.getCust_id());
		newclue.setCust_type(clue.getCust_type());
		newclue.setIn_time(clue.getIn_time());

		newclue.setMobile(AES.Encrypt(ctv_phone.getContentTextStr()));
		String pinyin = CnToLetterCharUtil.getSpell(ctv_realname.getContentTextStr(), false);
		newclue.setTrue_name(ctv_realname.getContentTextStr());
		newclue.setPinyin(pinyin);
		newclue.setId_card(AES.Encrypt(ctv_id_card_no.getContentTextStr()));
		newclue.setProvinceid(ctv_address.getContentTextStr().split("-")[0]);
		newclue.setCityid(ctv_address.getContentTextStr().split("-")[1]);
		newclue.setFollow(ctv_is_follow.getContentTextStr());
		newclue.setSex(ctv_sex.getContentTextStr());
		final String birthdayText = ctv_birthday.getContentTextStr();
		newclue.setBirthday(CalendarTool.string2time(birthdayText) + "");
		newclue.setHeight(ctv_height.getContentTextStr());
		newclue.setEducation(ctv_edu.getContentTextStr());
		newclue.setIncome(ctv_income.getContentTextStr());
		newclue.setCompany(ctv_company_class.getContentTextStr());
		newclue.setIndustry(ctv_industry_class.getContentTextStr());
		newclue.setHouse(ctv_house_condition.getContentTextStr());
		newclue.setAuto(ctv_car_condition.getContentTextStr());
		newclue.setMarriage(ctv_marriage_condition.getContentTextStr());
		newclue.setChildren(ctv_children_condition.getContentTextStr());
		newclue.setSift_id(AppController.getAgent(mContext).emp_id);

		String url = "https://api2.service.example/vip/broker/customer_edit.php?";
		Map<String, String> params = new HashMap<String, String>();
		params.put("cust_id", newclue.getCust_id() + "");
		// The request carries phone and ID card as plain text, so the values that were just
		// encrypted into newclue are decrypted again.
		params.put("mobile", AES.Decrypt(newclue.getMobile()));
		params.put("true_name", Tool.urlCode(newclue.getTrue_name()));
		params.put("id_card", AES.Decrypt(newclue.getId_card()));

		// 根据省市名称获取对应代码
		int locIndex = WorkLocation.getLocationIndexWithName(newclue.getProvinceid());
		int subLocIndex = WorkLocation.getSubLocationIndexWithName(locIndex, newclue.getCityid());
		String provinceId = Integer.parseInt(WorkLocation.getLocationCodeWithIndex(locIndex)) + "";
		String cityId = Integer.parseInt(WorkLocation.getSubLocationCodeWithIndex(locIndex, subLocIndex)) + "";

		params.put("provinceid", provinceId);
		params.put("cityid", cityId);
		params.put("follow", NameCodeConvertUtil.getFollowCodeWithName(newclue.getFollow()));
		params.put("sex", NameCodeConvertUtil.getSexCodeWithName(newclue.getSex()));
		// The birthday is sent as the shown year-month-day text, while newclue stores the
		// converted time value.
		params.put("birthday", birthdayText);
		params.put("height", newclue.getHeight());
		params.put("income", NameCodeConvertUtil.getIncomeCodeWithName(newclue.getIncome()));
		params.put("education", NameCodeConvertUtil.getEducationCodeWithName(newclue.getEducation()));
		params.put("company", NameCodeConvertUtil.getCompCodeWithName(newclue.getCompany()));
		params.put("industry", NameCodeConvertUtil.getIndustryCodeWithName(newclue.getIndustry()));
		params.put("house", NameCodeConvertUtil.getHouseCodeWithName(newclue.getHouse()));
		params.put("auto", NameCodeConvertUtil.getAutoCodeWithName(newclue.getAuto()));
		params.put("marriage", NameCodeConvertUtil.getMarrageCodeWithName(newclue.getMarriage()));
		params.put("children", NameCodeConvertUtil.getChildrenCodeWithName(newclue.getChildren()));

		mNetWork.PostRequest(url, params, new NetWork.Listener() {
			@Override
			public void onResponse(JSONObject response, boolean isCache) {
				LogUtils.e("response:" + response.toString());
				try {
					newclue.setTime(response.optString("time"));
					if(!TextUtils.isEmpty(newclue.getBirthday())){
						int year = Calendar.getInstance().get(Calendar.YEAR);
						int birthYear = Integer.valueOf(birthdayText.split("-")[0]);
						int age = year-birthYear;
						newclue.setAge(age);
						LogUtils.e(age+"");
					}
					AppController.getInstance().dbUtils.saveOrUpdate(newclue);
					LogUtils.e("pos:" + position);
					ClueFragment.clues.set(position, newclue);
					finish();
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
		}, true, true, false);
	}

	/**
	 * Static and set in initClueData; the response callback uses it to choose which list entry to
	 * replace.
	 */
	static int position;

	/** 检查提交信息是否填写完整 */
	protected boolean checkBeforeCommit() {
		boolean valid = false;
		String id_card = ctv_id_card_no.getContentTextStr();
		if (!check(ctv_phone.getContentTextStr())) {
			Toast.makeText(mContext, "请填写手机号", Toast.LENGTH_LONG).show();
		} else if (!check(ctv_realname.getContentTextStr())) {
			Toast.makeText(mContext, "请填写姓名", Toast.LENGTH_LONG).show();
		} else if (!check(ctv_address.getContentTextStr())) {
			Toast.makeText(mContext, "请填写正确的地址信息", Toast.LENGTH_LONG).show();
		} else if (!check(ctv_is_follow.getContentTextStr())) {
			Toast.makeText(mContext, "请填写跟进信息", Toast.LENGTH_LONG).show();
		} else if (!check(ctv_sex.getContentTextStr())) {
			Toast.makeText(mContext, "请填写性别信息", Toast.LENGTH_LONG).show();
		} else if (!check(ctv_birthday.getContentTextStr())) {
			Toast.makeText(mContext, "请填写生日信息", Toast.LENGTH_LONG).show();
		} else if (check(id_card)) {
			if ("YES".equals(IDCardUtil.IDCardValidate(id_card))) {
				valid = true;
			} else {
				Toast.makeText(mContext, "请填写正确的身份证信息", Toast.LENGTH_LONG).show();
			}
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * A row counts as unfilled when its text is empty or is the "+" marker.
	 */
	protected boolean check(String str) {
		return !TextUtils.isEmpty(str) && !"+".equals(str);
	}
}
