/*
 * Lets an agent edit an existing lead (Clue) and submit the changes. initViews reads the clue from
 * the launching Intent and fills one CustomizedInfoTextView row per field. It locks the rows when
 * the clue may not be edited, then builds the list of picker modules and a shared PickerPopWindow.
 * A row tap either opens a text dialog, or sets moduleIndex and shows wheels whose changes reach
 * onWheelValueChanged through applyWheelChange. Commit validates the rows, assembles newClue,
 * converts the place names to codes, and then either verifies the shop location (level 20) or
 * posts the update. Back and cancel call isModified and ask before discarding edits.
 */
package com.evsanix.agent.ui.activity.clue;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Clue;
import com.evsanix.agent.data.entity.PopUpModule;
import com.evsanix.agent.network.request.ModifyClueRequest;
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
import com.evsanix.agent.utils.CountUtil;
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

import unnamed.ModifyClueInfoClickListener;
import unnamed.PostClueDataCallback;
import unnamed.ClueUpdateCallback;
import unnamed.ClueInfoViewClickListener;
import unnamed.WheelChangeListener;
import unnamed.ModifyClueWheelScrollListener;
import unnamed.WheelItemClickListener;
import unnamed.OkButtonClickListener;
import unnamed.PhoneDialogConfirmListener;
import unnamed.RealnameDialogConfirmListener;
import unnamed.IdCardDialogConfirmListener;

/**
 * During editing, the rows on screen hold the working values. Pickers and dialogs write into the
 * rows, and isModified and commit read the values back from them rather than from clue.
 */
public class ModifyClueInfoActivity extends CommonTitleActivity {

	public static int position;
	/**
	 * The clue as received from the Intent. It is not modified in this class; it serves as the
	 * baseline for isModified and as the source of the fields that commit carries over unchanged.
	 */
	private Clue clue;
	/**
	 * Always true here; passed to every PopUpModule constructor.
	 */
	private boolean enabled = true;
	private PopUpModule addressModule;
	private PopUpModule followModule;
	private PopUpModule birthdayModule;
	private PopUpModule sexModule;
	private PopUpModule heightModule;
	private PopUpModule educationModule;
	private PopUpModule incomeModule;
	private PopUpModule companyModule;
	private PopUpModule industryModule;
	private PopUpModule houseModule;
	private PopUpModule carModule;
	private PopUpModule marriageModule;
	private PopUpModule childrenModule;
	@Bind(R.id.tv_header_title)
	TextView title;

	// Views
	@Bind(R.id.btn_commit)
	Button btn_commit;
	@Bind(R.id.sv_userinfo)
	public ScrollView sv_userinfo;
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
	@Bind(R.id.ll_bottom)
	LinearLayout ll_bottom;

	/**
	 * Picker currently served by the popup. 0 selects the address branch and birthdayModule.index
	 * the date branch; any other value reads popUpModules by position. Each row handler sets it
	 * before filling the wheels.
	 */
	private int moduleIndex = 0;
	private int pickerDefault = 12;
	/**
	 * Set in loadClueData to the first three and last four digits of the decrypted mobile around
	 * four asterisks, e.g. 13812345678 becomes 138****5678. isModified and commit treat a "****"
	 * row as unchanged and keep the stored encrypted mobile.
	 */
	private String maskedPhone = ""; // 脱敏手机号
	/**
	 * Province names. Position N pairs with resource array work_location_name_array_N, which holds
	 * that province's cities; onWheelValueChanged and initAddressPicker rely on this pairing.
	 */
	public String[] provices;
	private String[] cityNames;
	/**
	 * provinceName and cityName hold the current address wheel selection and are joined as
	 * "province-city" into the address row.
	 */
	private String provinceName = "";
	/**
	 * Filled from the birthday row only inside commit, then sent as-is by postClue and returned by
	 * getBirthdayText. It stays null until commit runs.
	 */
	private String birthdayText;
	private String cityName = "";

	// Others
	private PickerPopWindow pickerPopWindow;
	/**
	 * onWheelValueChanged and selectOption read this list by position with moduleIndex. Each
	 * module's index must therefore equal the position at which initPickerArrayData adds it (0 to
	 * 12).
	 */
	private List<PopUpModule> popUpModules = new ArrayList<>();
	/**
	 * commit reuses this one object, so a second commit overwrites the fields set by the first.
	 */
	private Clue newClue = new Clue(); // 构建新的线索，用于提交
	/**
	 * Parsed in initViews from the logged-in agent. 0 locks the follow row, and 20 routes commit
	 * through shop verification before posting.
	 */
	private int level; // 修改者等级

	@Override
	public String pageName() {
		return "修改线索";
	}

	@Override
	protected void handleTitleViews() {
		titleLeftButton.setText(R.string.cancel);
		titleLeftButton.setCompoundDrawables(null, null, null, null);
		titleLeftButton.setVisibility(View.VISIBLE);
		titleCenter.setText("修改资料");
	}

	@Override
	protected View setContentView() {
		return View.inflate(this, R.layout.activity_add_clue, null);
	}

	@Override
	protected void initViews() {
		// loadClueData must run first: it sets clue, which the follow check below reads. The rows
		// must already be bound, because loadClueData writes into them.
		loadClueData();
		setRequiredFields();
		initPickerArrayData();
		initPickerPopWindow();
		// Integer.parseInt throws NumberFormatException if the agent's level string is not a whole
		// number.
		level = Integer.parseInt(AppController.getInstance().getAgent().level);
		/*
		 * 等级为0时，无权自己跟进
		 */
		if (level == 0) {
			// At level 0 the follow row is locked and forced to "否" whatever the clue holds. At
			// other levels it is re-enabled only for an editable clue; a locked clue keeps the row
			// that loadClueData disabled.
			ctv_is_follow.setClickable(false);
			ctv_is_follow.setContentText("否");
		} else if (!clue.getCust_type().contains("成交客户") && !clue.getFollow().equals("否")) {
			ctv_is_follow.setClickable(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Records a usage count under the key "ecp" on every resume; commit records "ecsc".
		CountUtil.add(mContext, "ecp");
	}

	@Override
	public void back(View v) {
		// With no edits, back(View) defers to the superclass, while onBackPressed finishes
		// directly. With edits, both show the same confirm dialog.
		if (isModified()) {
			new CustomDialog(mContext, "放弃对资料的修改？", "放弃", new ModifyClueInfoClickListener(this), "继续编辑");
		} else {
			super.back(v);
		}
	}

	@Override
	public void onBackPressed() {
		if (isModified()) {
			new CustomDialog(mContext, "放弃对资料的修改？", "放弃", new ClueInfoViewClickListener(this), "继续编辑");
		} else {
			super.finish();
		}
	}

	/**
	 * 判断界面属性是否有改变
	 *
	 * @return 有=true；没有=false
	 */
	private boolean isModified() {
		// Rebuilds a Clue from the rows using the same conversions as commit and compares its
		// toString with the original's, so only fields that Clue.toString includes are compared.
		// An empty height row maps to "0", matching the "0" that loadClueData shows as empty, so
		// an untouched height does not count as a change.
		Clue xsClue = new Clue();//界面上的新clue
		//手机号有加密的*号
		if (ctv_phone.getContentTextStr().contains("****")) {
			xsClue.setMobile(clue.getMobile());
		}else {
			xsClue.setMobile(AES.Encrypt(ctv_phone.getContentTextStr()));
		}
		xsClue.setTrue_name(ctv_realname.getContentTextStr());
		xsClue.setId_card(AES.Encrypt(ctv_id_card_no.getContentTextStr()));
		// The address text must contain a "-"; loadClueData and the address picker always write it
		// as province-city.
		xsClue.setProvinceid(ctv_address.getContentTextStr().split("-")[0]);
		xsClue.setCityid(ctv_address.getContentTextStr().split("-")[1]);
		xsClue.setFollow(ctv_is_follow.getContentTextStr());
		xsClue.setSex(ctv_sex.getContentTextStr());
		xsClue.setBirthday(CalendarTool.string2time(ctv_birthday.getContentTextStr()) + "");
		if (TextUtils.isEmpty(ctv_height.getContentTextStr())) {
			xsClue.setHeight("0");
		} else {
			xsClue.setHeight(ctv_height.getContentTextStr());
		}
		xsClue.setEducation(ctv_edu.getContentTextStr());
		xsClue.setIncome(ctv_income.getContentTextStr());
		xsClue.setCompany(ctv_company_class.getContentTextStr());
		xsClue.setIndustry(ctv_industry_class.getContentTextStr());
		xsClue.setHouse(ctv_house_condition.getContentTextStr());
		xsClue.setAuto(ctv_car_condition.getContentTextStr());
		xsClue.setMarriage(ctv_marriage_condition.getContentTextStr());
		xsClue.setChildren(ctv_children_condition.getContentTextStr());
		//先将生日转成日期字符串，再进行比较
		String birthday1 = CalendarTool.time2String(this.clue.getBirthday());
		String birthday2 = CalendarTool.time2String(xsClue.getBirthday());
		// The birthday is also compared as formatted dates, so two time values that format to the
		// same date count as unchanged.
		if (!this.clue.toString().equals(xsClue.toString()) || !birthday1.equals(birthday2)) {
			return true;
		}
		return false;
	}

	private void loadClueData() {
		// 接收传进来的线索
		clue = (Clue) getIntent().getSerializableExtra("clue");

		//线索电话格式化设置
		if (!TextUtils.isEmpty(AES.Decrypt(clue.getMobile()))) {
			// substring(7, 11) needs a decrypted mobile of at least 11 characters. Shorter values
			// throw StringIndexOutOfBoundsException.
			maskedPhone = AES.Decrypt(clue.getMobile()).substring(0, 3) + "****"
					+ AES.Decrypt(clue.getMobile()).substring(7, 11);
		}
		//成交客户或不由自己跟进的线索，不能修改
		boolean isCustomer = clue.getCust_type().contains("成交客户") || clue.getFollow().equals("否");
		// Locked clues (closed customer, or follow equal to "否") get every row disabled and the
		// bottom bar hidden. Only the closed-customer case shows a toast.
		if (isCustomer) {
			if (clue.getCust_type().contains("成交客户")) {
				Toast.makeText(mContext, "成交客户，不能编辑资料！", Toast.LENGTH_SHORT).show();
			}
			ctv_phone.setClickable(false);
			ctv_realname.setClickable(false);
			ctv_id_card_no.setClickable(false);
			ctv_address.setClickable(false);
			ctv_is_follow.setClickable(false);
			ctv_sex.setClickable(false);
			ctv_birthday.setClickable(false);
			ctv_height.setClickable(false);
			ctv_edu.setClickable(false);
			ctv_income.setClickable(false);
			ctv_company_class.setClickable(false);
			ctv_industry_class.setClickable(false);
			ctv_house_condition.setClickable(false);
			ctv_car_condition.setClickable(false);
			ctv_marriage_condition.setClickable(false);
			ctv_children_condition.setClickable(false);

			ll_bottom.setVisibility(View.GONE);
		}
		//判断线索来源是否是从会员来的，若是，则不可以对电话进行修改
		if (!TextUtils.isEmpty(clue.getFrom_cust_nickname())) { // 从会员客户转来的，手机号不能修改
			ctv_phone.setClickable(false);
			// The masked text contains "****", which later makes isModified and commit keep the
			// stored encrypted mobile instead of re-encrypting the row.
			ctv_phone.setContentText(maskedPhone);
		} else {
			ctv_phone.setContentText(AES.Decrypt(clue.getMobile()));
		}
		//设置的内容
		ctv_realname.setContentText(clue.getTrue_name());
		ctv_id_card_no.setContentText(AES.Decrypt(clue.getId_card()));
		// The row shows the stored province and city names; commit converts them to numeric codes
		// through WorkLocation before sending.
		ctv_address.setContentText(clue.getProvinceid() + "-" + clue.getCityid());
		ctv_is_follow.setContentText(clue.getFollow());
		ctv_sex.setContentText(clue.getSex());

		// The birthday is stored as a numeric time string; an empty or other value shows as empty text.
		String birthdayStr = CalendarTool.time2String(clue.getBirthday());
		ctv_birthday.setContentText(birthdayStr);
		// A height of "0" means none and is shown as an empty row. isModified and commit map an
		// empty row back to "0".
		if (!"0".equals(clue.getHeight())) {// 有身高的状态
			ctv_height.setContentText(clue.getHeight());
		} else {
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
	 * Marks the same seven rows that checkBeforeCommit rejects when they are empty or "+".
	 */
	private void setRequiredFields() {
		ctv_phone.setNotAllowNull(true);
		ctv_address.setNotAllowNull(true);
		ctv_is_follow.setNotAllowNull(true);
		ctv_realname.setNotAllowNull(true);
		ctv_sex.setNotAllowNull(true);
		ctv_birthday.setNotAllowNull(true);
		ctv_income.setNotAllowNull(true);
	}

	public void initPickerPopWindow() {
		// A single popup serves every picker. The four listeners are field initializers, so they
		// are already set when initViews reaches this call.
		pickerPopWindow = new PickerPopWindow(mContext, okButtonListener, wheelChangedListener, wheelScrollListener,
				wheelClickedListener, false);
	}

	public void initPickerArrayData() {

		// The address module gets no array or adapter; initAddressPicker fills its two wheels
		// directly.
		addressModule = new PopUpModule(0, enabled);
		addressModule.ctv = ctv_address;
		//加载省
		provices = mContext.getResources().getStringArray(R.array.work_location_array);
		// Preloading province 0's cities means cityNames is non-null before the first province
		// wheel change.
		cityNames = mContext.getResources().getStringArray(R.array.work_location_name_array_0);
		popUpModules.add(addressModule);

		followModule = new PopUpModule(1, enabled);
		followModule.array = new String[] { "是", "否" };
		followModule.adpter = new DataAdapter(this, followModule.array);
		followModule.ctv = ctv_is_follow;
		followModule.ctv.setVisibility(View.VISIBLE);
		// currentItemIndex is the fallback position that selectOption uses when the row's text is
		// not in the array. For example, an empty height row opens at item 40 and takes that
		// item's text.
		followModule.currentItemIndex = 0;
		// Set explicitly to 1, which is this module's position in popUpModules.
		followModule.index = 1;
		popUpModules.add(followModule);
		pickerDefault = 12;

		sexModule = new PopUpModule(2, enabled);
		sexModule.array = getResources().getStringArray(R.array.WriteUserInfo_sex);
		sexModule.adpter = new DataAdapter(this, sexModule.array);
		sexModule.ctv = ctv_sex;
		sexModule.currentItemIndex = 0;
		popUpModules.add(sexModule);

		birthdayModule = new PopUpModule(3, enabled);
		// The birthday module carries no array; initBirthdayPicker and updateBirthdayFromWheels
		// drive its three wheels.
		birthdayModule.ctv = ctv_birthday;
		popUpModules.add(birthdayModule);

		heightModule = new PopUpModule(4, enabled);
		heightModule.array = getResources().getStringArray(R.array.register_height_picker);
		heightModule.adpter = new DataAdapter(this, heightModule.array);
		heightModule.ctv = ctv_height;
		heightModule.currentItemIndex = 40;
		popUpModules.add(heightModule);

		educationModule = new PopUpModule(5, enabled);
		educationModule.array = getResources().getStringArray(R.array.profile_education_array);
		educationModule.adpter = new DataAdapter(this, educationModule.array);
		educationModule.ctv = ctv_edu;
		educationModule.currentItemIndex = 2;
		popUpModules.add(educationModule);

		incomeModule = new PopUpModule(6, enabled);
		incomeModule.array = getResources().getStringArray(R.array.profile_income_array);
		incomeModule.adpter = new DataAdapter(this, incomeModule.array);
		incomeModule.ctv = ctv_income;
		incomeModule.currentItemIndex = 1;
		popUpModules.add(incomeModule);

		companyModule = new PopUpModule(7, enabled);
		companyModule.array = getResources().getStringArray(R.array.profile_company_type_array);
		companyModule.adpter = new DataAdapter(this, companyModule.array);
		companyModule.ctv = ctv_company_class;
		companyModule.currentItemIndex = 1;
		popUpModules.add(companyModule);

		industryModule = new PopUpModule(8, enabled);
		industryModule.array = getResources().getStringArray(R.array.profile_industry_array);
		industryModule.adpter = new DataAdapter(this, industryModule.array);
		industryModule.ctv = ctv_industry_class;
		industryModule.currentItemIndex = 1;
		popUpModules.add(industryModule);

		houseModule = new PopUpModule(9, enabled);
		houseModule.array = getResources().getStringArray(R.array.profile_house_array);
		houseModule.adpter = new DataAdapter(this, houseModule.array);
		houseModule.ctv = ctv_house_condition;
		houseModule.currentItemIndex = 1;
		popUpModules.add(houseModule);

		carModule = new PopUpModule(10, enabled);
		carModule.array = getResources().getStringArray(R.array.profile_auto_array);
		carModule.adpter = new DataAdapter(this, carModule.array);
		carModule.ctv = ctv_car_condition;
		carModule.currentItemIndex = 1;
		popUpModules.add(carModule);

		marriageModule = new PopUpModule(11, enabled);
		marriageModule.array = getResources().getStringArray(R.array.profile_reg_marriage_array);
		marriageModule.adpter = new DataAdapter(this, marriageModule.array);
		marriageModule.ctv = ctv_marriage_condition;
		marriageModule.currentItemIndex = 1;
		popUpModules.add(marriageModule);

		childrenModule = new PopUpModule(12, enabled);
		childrenModule.array = getResources().getStringArray(R.array.profile_children_array);
		childrenModule.adpter = new DataAdapter(this, childrenModule.array);
		childrenModule.ctv = ctv_children_condition;
		childrenModule.currentItemIndex = 1;
		popUpModules.add(childrenModule);

	}

	private void onWheelValueChanged(WheelView wheel, int newValue) {
		if (moduleIndex == 0) {
			if (wheel.getId() == R.id.province) {
				// The modulo keeps the wheel value inside the province range. For example, value 3
				// picks provices[3] and loads work_location_name_array_3 by reflecting on the
				// R.array field name.
				provinceName = provices[newValue % provices.length];
				try {
					//根据省找到市
					cityNames = mContext.getResources().getStringArray(
							R.array.class.getField("work_location_name_array_" + newValue % provices.length).getInt(null));
					pickerPopWindow.subCity.setViewAdapter(new DataAdapter(mContext, cityNames));
					// The city wheel resets to its first entry, so cityName always belongs to the
					// newly chosen province. If reflection fails, the trace is printed and
					// cityNames and cityName keep their previous values.
					pickerPopWindow.subCity.setCurrentItem(0);
					cityName = cityNames[0];
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (wheel.getId() == R.id.sub_city) {
				cityName = cityNames[newValue % cityNames.length];
			}
			// 设置选择值
			ctv_address.setContentText(provinceName + "-" + cityName);
		} else if (moduleIndex == birthdayModule.index) {

			// All three date wheels take the same path: the day count is rebuilt for the chosen
			// year and month, and the row is rewritten.
			if (wheel.getId() == R.id.year) {
				updateBirthdayFromWheels(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			} else if (wheel.getId() == R.id.month) {
				updateBirthdayFromWheels(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			} else if (wheel.getId() == R.id.day) {
				updateBirthdayFromWheels(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			}

		} else {
			// Plain list modules copy array[newValue] into their row without a modulo, unlike the
			// address wheels.
			popUpModules.get(moduleIndex).ctv.setContentText(popUpModules.get(moduleIndex).array[newValue]);
		}
	}

	private void showOptionPicker(AbstractWheelTextAdapter adpter, CustomizedInfoTextView ctv, String[] array) {
		pickerPopWindow.show();
		pickerPopWindow.showAssignedWheelView(1);
		int count = array.length;
		pickerPopWindow.nomarl.setViewAdapter(adpter);
		// At most three items are visible: the two-item follow list shows two, and longer lists
		// show three.
		pickerPopWindow.nomarl.setVisibleItems(count <= 3 ? count : 3);
		selectOption(ctv, array);
	}

	private void initAddressPicker() {
		if (!pickerPopWindow.isShowing())
			pickerPopWindow.show();
		pickerPopWindow.province.setViewAdapter(new DataAdapter(mContext, provices));
		String address = ctv_address.getContentTextStr();
		// An empty row defaults to province 0 and item 4 of its city list, which therefore needs
		// at least five cities.
		if (TextUtils.isEmpty(address)) {
			provinceName = provices[0];
			try {
				cityNames = mContext.getResources().getStringArray(R.array.work_location_name_array_0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			pickerPopWindow.subCity.setViewAdapter(new DataAdapter(mContext, cityNames));
			pickerPopWindow.subCity.setCurrentItem(4);
			cityName = cityNames[4];
		} else {
			String[] areaArray = address.split("-");

			String provinceNow = areaArray[0];
			String cityNow = areaArray[1];

			// 获取省级选项
			int i = Arrays.asList(provices).indexOf(provinceNow);
			pickerPopWindow.province.setCurrentItem(i);
			provinceName = provices[WorkLocation.getLocationIndexWithName(provinceNow)];
			try {
				cityNames = mContext.getResources().getStringArray(R.array.class.getField(
						"work_location_name_array_" + WorkLocation.getLocationIndexWithName(provinceNow)).getInt(null));
			} catch (Exception e) {
				e.printStackTrace();
			}

			pickerPopWindow.subCity.setViewAdapter(new DataAdapter(mContext, cityNames));

			// The row's city must exist in the loaded list. indexOf returns -1 otherwise, and
			// cityNames[-1] throws.
			i = Arrays.asList(cityNames).indexOf(cityNow);
			pickerPopWindow.subCity.setCurrentItem(i);
			cityName = cityNames[i];
		}
		// Opening the picker already writes the resolved selection into the row. An empty row
		// therefore becomes the province 0 name joined to its fifth city.
		ctv_address.setContentText(provinceName + "-" + cityName);
	}

	private void initBirthdayPicker() {

		if (!pickerPopWindow.isShowing())
			pickerPopWindow.show();
		pickerPopWindow.year.setViewAdapter(new YearAdapter(this));
		pickerPopWindow.month.setViewAdapter(new MonthsAdapter(this));
		String birthday = ctv_birthday.getContentTextStr();

		// "+" is treated like an empty value, matching check().
		if (TextUtils.isEmpty(birthday) || "+".equals(birthday)) {
			pickerPopWindow.year.setCurrentItem(84);
			pickerPopWindow.month.setCurrentItem(0);
			updateBirthdayFromWheels(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);
			pickerPopWindow.day.setCurrentItem(0);
		} else {
			String[] birthdayArray = birthday.split("-");

			String yearNow = birthdayArray[0];
			String monthNow = birthdayArray[1];
			String day = birthdayArray[2];

			// 获取年份选项
			Calendar c = Calendar.getInstance();
			int year = c.get(Calendar.YEAR);
			// The year wheel index is 115 minus the number of years back. A year 30 years before
			// the current one maps to item 85, and the current year maps to 115.
			int i = 115 - (year - Integer.valueOf(yearNow));
			pickerPopWindow.year.setCurrentItem(i);

			// Integer.valueOf then String.valueOf drops a leading zero ("05" becomes "5"), so the
			// text matches the entries in MonthsAdapter.months; the day lookup below does the
			// same.
			i = Arrays.asList(MonthsAdapter.months).indexOf(String.valueOf(Integer.valueOf(monthNow)));
			pickerPopWindow.month.setCurrentItem(i);
			// This call must come before the day lookup because it installs a DayAdapter sized for
			// the chosen month.
			updateBirthdayFromWheels(pickerPopWindow.year, pickerPopWindow.month, pickerPopWindow.day);

			i = DayAdapter.days.indexOf(String.valueOf(Integer.valueOf(day)));
			pickerPopWindow.day.setCurrentItem(i);
		}
	}

	// 选择具体
	private void updateBirthdayFromWheels(WheelView year, WheelView month, WheelView day) {
		// Labels lose their 年/月/日 suffixes, e.g. "5月" becomes "5". The row is written unpadded as
		// Y-M-D, and the day count comes from CalendarTool for that year and month.
		String yearStr = (String) ((YearAdapter) year.getViewAdapter()).getItemText(year.getCurrentItem());
		yearStr = yearStr.replace("年", "");
		String monthStr = (String) ((MonthsAdapter) month.getViewAdapter()).getItemText(month.getCurrentItem());
		monthStr = monthStr.replace("月", "");
		int maxDays = CalendarTool.getMaxDayOfYearAndMonth(Integer.valueOf(yearStr), Integer.valueOf(monthStr));
		day.setViewAdapter(new DayAdapter(this, maxDays));
		String dayStr = (String) ((DayAdapter) day.getViewAdapter()).getItemText(day.getCurrentItem());
		dayStr = dayStr.replace("日", "");
		ctv_birthday.setContentText(yearStr + "-" + monthStr + "-" + dayStr);
	}

	/**
	 * Reads the module fallback through moduleIndex, so every caller sets moduleIndex first. The
	 * chosen item is written back into the row, which means opening a list picker fills an empty
	 * row.
	 */
	private void selectOption(CustomizedInfoTextView checkedTV, String[] array) {
		String str = checkedTV.getContentTextStr();
		int currentItem = Arrays.asList(array).indexOf(str);
		if (currentItem < 0) {
			currentItem = popUpModules.get(moduleIndex).currentItemIndex;
		}
		pickerPopWindow.nomarl.setCurrentItem(currentItem);
		checkedTV.setContentText(array[currentItem]);
	}

	@OnClick(R.id.ctv_phone)
	public void ctv_phone(View v) {
		// The picker popup is closed before the text dialog opens. The entered value is handled by
		// PhoneDialogConfirmListener, and the realname and ID card handlers below follow the same
		// pattern.
		if (pickerPopWindow.isShowing())
			pickerPopWindow.dismiss();
		String contentTextStr = ctv_phone.getContentTextStr();
		new CustomDialog(mContext, "填写手机号", "确定", true, contentTextStr, new PhoneDialogConfirmListener(this), null, null);
	}

	@OnClick(R.id.ctv_realname)
	public void ctv_realname(View v) {
		if (pickerPopWindow.isShowing())
			pickerPopWindow.dismiss();
		String contentTextStr = ctv_realname.getContentTextStr();
		new CustomDialog(mContext, "填写真实姓名", "确定", false, contentTextStr, new RealnameDialogConfirmListener(this), null, null);
	}

	@OnClick(R.id.ctv_id_card_no)
	public void ctv_id_card_no(View v) {
		if (pickerPopWindow.isShowing())
			pickerPopWindow.dismiss();
		String contentTextStr = ctv_id_card_no.getContentTextStr();
		new CustomDialog(mContext, "填写身份证号", "确定", false, contentTextStr, new IdCardDialogConfirmListener(this), null, null);
	}

	@OnClick(R.id.ctv_address)
	public void ctv_address(View v) {
		// moduleIndex is set before the wheels are filled, so any change events they fire go to
		// the address branch.
		moduleIndex = 0;
		pickerPopWindow.showAssignedWheelView(3);
		initAddressPicker();
		pickerPopWindow.setTitleText("常驻地");
	}

	@OnClick(R.id.ctv_is_follow)
	public void ctv_is_follow(View v) {
		moduleIndex = followModule.index;
		pickerPopWindow.showAssignedWheelView(1);
		showOptionPicker(popUpModules.get(moduleIndex).adpter, (CustomizedInfoTextView) v, popUpModules.get(moduleIndex).array);
		pickerPopWindow.setTitleText("是否自己跟进");
	}

	@OnClick(R.id.ctv_sex)
	public void ctv_sex(View v) {
		// The sex picker opens only when checkSexByIdCard returns false; the title is set either
		// way.
		boolean checkSex = IDCardUtil.checkSexByIdCard(ctv_sex.getContentTextStr(), ctv_id_card_no.getContentTextStr());
		if (!checkSex) {
			moduleIndex = sexModule.index;
			pickerPopWindow.showAssignedWheelView(1);
			showOptionPicker(popUpModules.get(moduleIndex).adpter, (CustomizedInfoTextView) v, popUpModules.get(moduleIndex).array);
		}
		pickerPopWindow.setTitleText("性别");
	}

	@OnClick(R.id.ctv_birthday)
	public void ctv_birthday(View v) {

		// The date wheels open only when checkBirthdayByIdCard returns false; the title is set in
		// both cases.
		boolean checkBirthday = IDCardUtil.checkBirthdayByIdCard(ctv_birthday.getContentTextStr(), ctv_id_card_no.getContentTextStr());
		if (!checkBirthday) {
			moduleIndex = birthdayModule.index;
			pickerPopWindow.showAssignedWheelView(2);
			initBirthdayPicker();
		}
		pickerPopWindow.setTitleText("生日");
	}

	@OnClick(R.id.ctv_height)
	public void ctv_height(View v) {
		moduleIndex = heightModule.index;
		pickerPopWindow.showAssignedWheelView(1);
		showOptionPicker(popUpModules.get(moduleIndex).adpter, (CustomizedInfoTextView) v, popUpModules.get(moduleIndex).array);
		pickerPopWindow.setTitleText("身高");
	}

	@OnClick(R.id.ctv_edu)
	public void ctv_edu(View v) {
		moduleIndex = educationModule.index;
		pickerPopWindow.showAssignedWheelView(1);
		showOptionPicker(popUpModules.get(moduleIndex).adpter, (CustomizedInfoTextView) v, popUpModules.get(moduleIndex).array);
		pickerPopWindow.setTitleText("学历");
	}

	@OnClick(R.id.ctv_income)
	public void ctv_income(View v) {
		moduleIndex = incomeModule.index;
		pickerPopWindow.showAssignedWheelView(1);
		showOptionPicker(popUpModules.get(moduleIndex).adpter, (CustomizedInfoTextView) v, popUpModules.get(moduleIndex).array);
		pickerPopWindow.setTitleText("月收入");
	}

	@OnClick(R.id.ctv_company_class)
	public void ctv_company_class(View v) {
		moduleIndex = companyModule.index;
		pickerPopWindow.showAssignedWheelView(1);
		showOptionPicker(popUpModules.get(moduleIndex).adpter, (CustomizedInfoTextView) v, popUpModules.get(moduleIndex).array);
		pickerPopWindow.setTitleText("公司类型");
	}

	@OnClick(R.id.ctv_industry_class)
	public void ctv_industry_class(View v) {
		moduleIndex = industryModule.index;
		pickerPopWindow.showAssignedWheelView(1);
		showOptionPicker(popUpModules.get(moduleIndex).adpter, (CustomizedInfoTextView) v, popUpModules.get(moduleIndex).array);
		pickerPopWindow.setTitleText("行业类型");
	}

	@OnClick(R.id.ctv_house_condition)
	public void ctv_house_condition(View v) {
		moduleIndex = houseModule.index;
		pickerPopWindow.showAssignedWheelView(1);
		showOptionPicker(popUpModules.get(moduleIndex).adpter, (CustomizedInfoTextView) v, popUpModules.get(moduleIndex).array);
		pickerPopWindow.setTitleText("购房情况");
	}

	@OnClick(R.id.ctv_car_condition)
	public void ctv_car_condition(View v) {
		moduleIndex = carModule.index;
		pickerPopWindow.showAssignedWheelView(1);
		showOptionPicker(popUpModules.get(moduleIndex).adpter, (CustomizedInfoTextView) v, popUpModules.get(moduleIndex).array);
		pickerPopWindow.setTitleText("购车情况");

	}

	@OnClick(R.id.ctv_marriage_condition)
	public void ctv_marriage_condition(View v) {
		moduleIndex = marriageModule.index;
		pickerPopWindow.showAssignedWheelView(1);
		showOptionPicker(popUpModules.get(moduleIndex).adpter, (CustomizedInfoTextView) v, popUpModules.get(moduleIndex).array);
		pickerPopWindow.setTitleText("婚姻情况");
	}

	@OnClick(R.id.ctv_children_condition)
	public void ctv_children_condition(View v) {
		moduleIndex = childrenModule.index;
		pickerPopWindow.showAssignedWheelView(1);
		showOptionPicker(popUpModules.get(moduleIndex).adpter, (CustomizedInfoTextView) v, popUpModules.get(moduleIndex).array);
		pickerPopWindow.setTitleText("孩子情况");
	}

	@OnClick(R.id.btn_commit)
	public void btn_commit(View v) {
		// commit runs only when every required row passes checkBeforeCommit.
		if (checkBeforeCommit())
			commit();
	}

	public void commit() {
		CountUtil.add(mContext, "ecsc");
		//添加一些不变动的值
		newClue.setCust_id(clue.getCust_id());
		newClue.setCust_type(clue.getCust_type());
		newClue.setIn_time(clue.getIn_time());
		newClue.setVisittime(clue.getVisittime());
		newClue.setAuto_give_time(clue.getAuto_give_time());
		newClue.setDiscription(clue.getDiscription());
		newClue.setFrom_cust_nickname(clue.getFrom_cust_nickname());
		newClue.setNext_visittime(clue.getNext_visittime());
		newClue.setIsconfirm(clue.getIsconfirm());
		newClue.setTime_name(clue.getTime_name());
		newClue.setFrom_cust_id(clue.getFrom_cust_id());


		//添加一些经过处理的值
		if (ctv_phone.getContentTextStr().contains("****")) {
			newClue.setMobile(clue.getMobile());
		}else {
			newClue.setMobile(AES.Encrypt(ctv_phone.getContentTextStr()));
		}
		// The pinyin is generated from the edited name, so a changed name also changes the stored
		// pinyin.
		String pinyin = CnToLetterCharUtil.getSpell(ctv_realname.getContentTextStr(), false);
		newClue.setTrue_name(ctv_realname.getContentTextStr());
		newClue.setPinyin(pinyin);
		newClue.setId_card(AES.Encrypt(ctv_id_card_no.getContentTextStr()));
		newClue.setProvinceid((ctv_address.getContentTextStr().split("-")[0]));
		newClue.setCityid((ctv_address.getContentTextStr().split("-")[1]));
		newClue.setFollow(ctv_is_follow.getContentTextStr());
		newClue.setSex(ctv_sex.getContentTextStr());
		birthdayText = ctv_birthday.getContentTextStr();
		newClue.setBirthday(CalendarTool.string2time(birthdayText) + "");
		String height;
		if (TextUtils.isEmpty(ctv_height.getContentTextStr())) {
			height = "0";
		} else {
			height = ctv_height.getContentTextStr();
		}
		newClue.setHeight(height);
		newClue.setEducation((ctv_edu.getContentTextStr()));
		newClue.setIncome((ctv_income.getContentTextStr()));
		newClue.setCompany((ctv_company_class.getContentTextStr()));
		newClue.setIndustry((ctv_industry_class.getContentTextStr()));
		newClue.setHouse((ctv_house_condition.getContentTextStr()));
		newClue.setAuto((ctv_car_condition.getContentTextStr()));
		newClue.setMarriage((ctv_marriage_condition.getContentTextStr()));
		newClue.setChildren(ctv_children_condition.getContentTextStr());
		newClue.setSift_id(AppController.getInstance().getAgent().emp_id);

		//将数据转换成正确的提交值
		int provinceIndex = WorkLocation.getLocationIndexWithName(newClue.getProvinceid());
		int cityIndex = WorkLocation.getSubLocationIndexWithName(provinceIndex, newClue.getCityid());
		// Names become wheel indexes and then codes. Integer.parseInt drops leading zeros, so a
		// code "0110" is sent as "110". A non-numeric code throws NumberFormatException.
		provinceCode = ""	+ Integer.parseInt(WorkLocation.getLocationCodeWithIndex(provinceIndex));
		cityCode = ""	+ Integer.parseInt(WorkLocation.getSubLocationCodeWithIndex(provinceIndex, cityIndex));

		/*
		20级代理商需先验证店址
		 */
		if (level == 20) {
			verfiShopAndLoca();
		}else {
			postClue();
		}
	}

	/**
	 * Set only in commit; verfiShopAndLoca and postClue both read them, so they must run after
	 * commit.
	 */
	private String provinceCode;
	private String cityCode;

    ///////////////////////////////////////////////////////////////////////////
    // 添加线索网络请求
    ///////////////////////////////////////////////////////////////////////////
	public void verfiShopAndLoca() {
		// Sends the agent level, the province and city codes, and the follow value converted from
		// its name to a code.
		new VerifyShopLocationRequest(
				new PostClueDataCallback(this), this).execute("" + level, provinceCode, cityCode,
				NameCodeConvertUtil.getFollowCodeWithName(newClue.getFollow()));
	}

	public void postClue() {
		Map params = new HashMap<>();
		params.put("cust_id", "" + newClue.getCust_id());
		// The mobile and ID card are decrypted back to plain text for the request, the name is
		// URL-encoded with Util.urlCode, and the other list fields are converted from display
		// names to codes.
		params.put("mobile", AES.Decrypt(newClue.getMobile()));
		params.put("true_name", Util.urlCode(newClue.getTrue_name()));
		params.put("id_card", AES.Decrypt(newClue.getId_card()));
		params.put("provinceid", provinceCode);
		params.put("cityid", cityCode);
		params.put("follow", NameCodeConvertUtil.getFollowCodeWithName(newClue.getFollow()));
		params.put("sex", NameCodeConvertUtil.getSexCodeWithName(newClue.getSex()));
		// The birthday is sent as the raw Y-M-D row text from commit, not as the time value stored
		// in newClue.
		params.put("birthday", birthdayText);
		params.put("height", newClue.getHeight());
		params.put("income", NameCodeConvertUtil.getIncomeCodeWithName(newClue.getIncome()));
		params.put("education", NameCodeConvertUtil.getEducationCodeWithName(newClue.getEducation()));
		params.put("company", NameCodeConvertUtil.getCompCodeWithName(newClue.getCompany()));
		params.put("industry", NameCodeConvertUtil.getIndustryCodeWithName(newClue.getIndustry()));
		params.put("house", NameCodeConvertUtil.getHouseCodeWithName(newClue.getHouse()));
		params.put("auto", NameCodeConvertUtil.getAutoCodeWithName(newClue.getAuto()));
		params.put("marriage", NameCodeConvertUtil.getMarrageCodeWithName(newClue.getMarriage()));
		params.put("children", NameCodeConvertUtil.getChildrenCodeWithName(newClue.getChildren()));
		params.put("level", AppController.getInstance().getAgent().level);

		new ModifyClueRequest(new ClueUpdateCallback(this), this).execute(params);
	}


	protected boolean checkBeforeCommit() {
		// Checks stop at the first empty required row and show a toast for it. The ID card is
		// optional: an empty value passes, while a non-empty one must make IDCardValidate return
		// "YES".
		boolean pass = false;
		String idCardNo = ctv_id_card_no.getContentTextStr();
		if (!check(ctv_phone.getContentTextStr())) {
			Toast.makeText(mContext, "请填写手机号", Toast.LENGTH_LONG).show();
		} else if (!check(ctv_realname.getContentTextStr())) {
			Toast.makeText(mContext, "请填写姓名", Toast.LENGTH_LONG).show();
		} else if (!check(ctv_address.getContentTextStr())) {//省市不能为空
			Toast.makeText(mContext, "请填写正确的地址信息", Toast.LENGTH_LONG).show();
		} else if (!check(ctv_is_follow.getContentTextStr())) {
			Toast.makeText(mContext, "请填写跟进信息", Toast.LENGTH_LONG).show();
		} else if (!check(ctv_sex.getContentTextStr())) {
			Toast.makeText(mContext, "请填写性别信息", Toast.LENGTH_LONG).show();
		} else if (!check(ctv_birthday.getContentTextStr())) {
			Toast.makeText(mContext, "请填写生日信息", Toast.LENGTH_LONG).show();
		} else if (!check(ctv_income.getContentTextStr())) {
			Toast.makeText(mContext, "请填写正确的收入", Toast.LENGTH_LONG).show();
		} else if (!check(idCardNo)) {
			pass = true;
		} else {

			if ("YES".equals(IDCardUtil.IDCardValidate(idCardNo))) {
				pass = true;
			} else {

				Toast.makeText(mContext, "请填写正确的身份证信息", Toast.LENGTH_LONG).show();
			}
		}
		return pass;
	}

	/**
	 * A row counts as filled unless it is empty or the placeholder "+".
	 */
	public boolean check(String data) {
		if (TextUtils.isEmpty(data) || "+".equals(data))
			return false;
		return true;
	}

	/**
	 * These listeners are created at construction time, before initViews passes them to the popup.
	 */
	OnWheelChangedListener wheelChangedListener = new WheelChangeListener(this);

	OnWheelScrollListener wheelScrollListener = new ModifyClueWheelScrollListener(this);

	OnWheelClickedListener wheelClickedListener = new WheelItemClickListener(this);

	private View.OnClickListener okButtonListener = new OkButtonClickListener(this);

	/**
	 * Static accessors that let the listener and callback classes reach this activity's private
	 * state.
	 */
	public static Clue getNewClue(ModifyClueInfoActivity activity) {
		return activity.newClue;
	}

	public static Clue getOriginalClue(ModifyClueInfoActivity activity) {
		return activity.clue;
	}

	/** The submitted birthday as "Y-M-D". */
	public static String getBirthdayText(ModifyClueInfoActivity activity) {
		return activity.birthdayText;
	}

	public static PickerPopWindow getPopWindow(ModifyClueInfoActivity activity) {
		return activity.pickerPopWindow;
	}

	public static Context getContext(ModifyClueInfoActivity activity) {
		return activity.mContext;
	}

	/**
	 * Returns the same mContext as getContext.
	 */
	public static Context getActivityContext(ModifyClueInfoActivity activity) {
		return activity.mContext;
	}

	/** "放弃" in the leave dialogs of back(View) and onBackPressed: leaves without saving. */
	public static void handleClick(ModifyClueInfoActivity activity, View view) {
		activity.finish();
	}

	public static void handleClueInfoClick(ModifyClueInfoActivity activity, View view) {
		activity.finish();
	}

	/**
	 * Gives code outside the class access to the private onWheelValueChanged.
	 */
	public static void applyWheelChange(ModifyClueInfoActivity activity, WheelView wheel, int newValue) {
		activity.onWheelValueChanged(wheel, newValue);
	}
}
