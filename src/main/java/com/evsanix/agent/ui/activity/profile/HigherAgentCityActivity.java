/*
 * Lets an agent choose a province and sub-city for a service center from two wheels in a
 * PickerPopWindow, and keeps the choice as "province-subCity" text in tv_regist_location.
 * initViews builds the picker with listener objects from unnamed and pre-fills the label from the
 * agent's saved city code. Those listeners reach the private picker code through triggerOpenPicker
 * and onWheelValueChanged: opening syncs both wheels to the label, and each wheel change rewrites
 * it. next turns the label back into a code through WorkLocation and sends a SignupMyInfoRequest,
 * so the label text is the state every step shares.
 */
package com.evsanix.agent.ui.activity.profile;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.network.request.SignupMyInfoRequest;
import com.evsanix.agent.ui.adapter.DataAdapter;
import com.evsanix.agent.ui.base.CommonTitleActivity;
import com.evsanix.agent.ui.view.PickerPopWindow;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.WorkLocation;

import java.util.Arrays;
import java.util.List;

import unnamed.HigherAgentCityClickListener;
import unnamed.HigherAgentCityDialogClickListener;
import unnamed.HigherAgentCityWheelClickListener;
import unnamed.HigherAgentCityWheelChangeListener;
import unnamed.HigherAgentCityWheelScrollListener;
import unnamed.HigherAgentCitySignupCallback;

public class HigherAgentCityActivity extends CommonTitleActivity {

	String registeredLocation;
	@Bind(R.id.next)
	Button next;

	private String province;
	/**
	 * Province names from work_location_array. A name's position N is the suffix of its
	 * work_location_code_array_N and work_location_name_array_N resources.
	 */
	public String[] provices;
	private String subCity;
	/**
	 * Sub-city names of the province chosen last, replaced whenever that province changes.
	 * updateLocationFromWheel indexes it for the sub-city wheel.
	 */
	private String[] subCityNames;
	private String jumpFrom;
	@Bind(R.id.tr_loaction)
	LinearLayout tr_loaction;

	@Bind(R.id.tv_regist_location)
	TextView tv_regist_location;

	@Override
	public String pageName() {
		return AppController.getInstance().getString(
				R.string.apply_high_agent_select_local);
	}

	@Override
	protected void handleTitleViews() {
		titleCenter.setText(R.string.select_service_center);
	}

	@Override
	protected View setContentView() {
		return View.inflate(this, R.layout.activity_higher_agent_city, null);
	}

	/**
	 * Set at construction, like the wheel listener fields further down, so all four exist when
	 * initViews passes them to the picker, whatever their place in the file.
	 */
	private View.OnClickListener locationClickListener = new HigherAgentCityDialogClickListener(this);


	@Override
	protected void initViews() {
		jumpFrom = getIntent().getStringExtra("jump");
		// Comparing from the literal keeps a missing "jump" extra from throwing. Only the value
		// "logn" hides the left title button.
		if ("logn".equals(jumpFrom)) {
			titleLeftButton.setVisibility(View.GONE);
		} else {
			titleLeftButton.setVisibility(View.VISIBLE);
		}

		pickerWindow = new PickerPopWindow(HigherAgentCityActivity.this,
				locationClickListener, wheelChangedListener,
				wheelScrollListener, wheelClickedListener, false);
		pickerWindow.showAssignedWheelView(3);
		// Loaded here so provices is set even when no saved city exists; restoreSavedLocation
		// reloads it only when there is one.
		provices = getResources().getStringArray(R.array.work_location_array);

		restoreSavedLocation();

		tr_loaction.setOnClickListener(new HigherAgentCityClickListener(this));

	}

	// These keys are consumed and ignored on this page.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_HOME:
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_CALL:
		case KeyEvent.KEYCODE_STAR:
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_VOLUME_DOWN:
		case KeyEvent.KEYCODE_SYM:
			return true;

		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * With a saved city code, enables next and tries to show its "province-name" label. With none,
	 * disables next and shows a hint, so a pick is needed first.
	 */
	private void restoreSavedLocation() {
		String city = AppController.getInstance().getAgent().emp_city;
		if (!TextUtils.isEmpty(city)) {
			next.setEnabled(true);
			provices = getResources().getStringArray(R.array.work_location_array);

			// Find the province whose code list holds the agent's city.
			for (int i = 0; i < provices.length; i++) {

				try {

					// Reflection turns a field name into an array resource id: for i = 2 this
					// reads R.array.work_location_code_array_2. Since i stays below
					// provices.length, the modulo leaves i unchanged.
					List<String> subCities = Arrays
							.asList(getResources()
									.getStringArray(
											R.array.class.getField("work_location_code_array_"
													+ i % provices.length)
													.getInt(null)));
					// The code and name arrays are parallel, so the code's index also finds its
					// name. For example, a match at index 3 of code array 1 shows provices[1] +
					// "-" + item 3 of name array 1.
					if (subCities.indexOf(city) != -1) {
						subCityNames = getResources()
								.getStringArray(
										R.array.class.getField("work_location_name_array_"+ i % provices.length)
										.getInt(null));
						tv_regist_location.setText(provices[i] + "-"+ subCityNames[subCities.indexOf(city)]);
						break;
					}
				} catch (Resources.NotFoundException | IllegalAccessException
						| IllegalArgumentException | NoSuchFieldException e) {
					// A province whose arrays can't be found is logged and skipped. If no province
					// holds the code, the label keeps its layout text while next stays enabled.
					e.printStackTrace();
				}

			}

		} else {
			next.setEnabled(false);
			tv_regist_location.setHint(R.string.please_select);
		}

	}

	public PickerPopWindow pickerWindow;

	/** Bridges for the listeners in unnamed to the private picker methods. */
	public static void triggerOpenPicker(HigherAgentCityActivity activity) {
		activity.openPicker();
	}

	public static void onWheelValueChanged(HigherAgentCityActivity activity, WheelView wheel, int newValue) {
		activity.updateLocationFromWheel(wheel, newValue);
	}

	private void openPicker() {
		pickerWindow.setTitleText(getString(R.string.local));
		// Focus moves to the row first so that getCurrentFocus below returns a view whose window
		// token can hide the soft keyboard.
		tr_loaction.setFocusable(true);
		tr_loaction.setFocusableInTouchMode(true);
		tr_loaction.requestFocus();
		tr_loaction.requestFocusFromTouch();

		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(getCurrentFocus()
						.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

		syncPickerWithSelection();

	}

	private void syncPickerWithSelection() {
		// Whether or not the label is empty, this rewrites it and enables next, so just opening
		// the picker already counts as a choice.
		if (!pickerWindow.isShowing()) {
			pickerWindow.show();
		}
		pickerWindow.province.setViewAdapter(new DataAdapter(this, provices));
		registeredLocation = tv_regist_location.getText().toString();
		if (TextUtils.isEmpty(registeredLocation)) {
			// An empty label defaults to the first province and its work_location_name_array_0
			// sub-cities, with the sub-city wheel at item 0; the province wheel position is not
			// set here.
			province = provices[0];
			try {
				subCityNames = getResources().getStringArray(
						R.array.work_location_name_array_0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			pickerWindow.subCity.setViewAdapter(new DataAdapter(this,
					subCityNames));
			pickerWindow.subCity.setCurrentItem(0);
			subCity = subCityNames[0];

		} else {
			// The label must contain "-", and neither name may contain one, or parts[1] and the
			// lookups go wrong.
			String[] parts = registeredLocation.split("-");
			String provinceName = parts[0];
			String subCityName = parts[1];
			List<String> provinceList = Arrays.asList(provices);
			// The wheel position comes from indexOf on provices, while province and its sub-city
			// array come from WorkLocation.getLocationIndexWithName. Both lookups must give the
			// same index for the wheel and the label to agree.
			int position = provinceList.indexOf(provinceName);
			pickerWindow.province.setCurrentItem(position);
			province = provices[WorkLocation.getLocationIndexWithName(provinceName)];
			try {
				subCityNames = getResources().getStringArray(
						R.array.class.getField("work_location_name_array_"
								+ WorkLocation.getLocationIndexWithName(provinceName))
								.getInt(null));
			} catch (Exception e) {
				e.printStackTrace();
			}

			pickerWindow.subCity.setViewAdapter(new DataAdapter(this,
					subCityNames));
			List<String> subCityList = Arrays.asList(subCityNames);
			int subPosition = subCityList.indexOf(subCityName);
			pickerWindow.subCity.setCurrentItem(subPosition);
			// subCityName must be in subCityNames, since a missing name gives -1 and this index
			// throws.
			subCity = subCityNames[subPosition];

		}
		tv_regist_location.setText(province + "-" + subCity);
		next.setEnabled(true);
	}

	OnWheelClickedListener wheelClickedListener = new HigherAgentCityWheelClickListener(this);


	OnWheelChangedListener wheelChangedListener = new HigherAgentCityWheelChangeListener(this);


	/**
	 * A province change reloads the sub-city wheel for that province and resets it to item 0. A
	 * sub-city change only picks from the current subCityNames, and any other wheel just rewrites
	 * the label. The modulo wraps an index past the end: newValue 7 over 5 provinces selects index
	 * 2.
	 */
	private void updateLocationFromWheel(WheelView wheel, int newValue) {
		if (wheel.getId() == R.id.province) {
			province = provices[newValue % provices.length];
			try {

				subCityNames = getResources().getStringArray(
						R.array.class.getField("work_location_name_array_"
								+ newValue % provices.length).getInt(null));
				pickerWindow.subCity.setViewAdapter(new DataAdapter(this,
						subCityNames));
				pickerWindow.subCity.setCurrentItem(0);
				subCity = subCityNames[0];
			} catch (Exception e) {
				// If the array can't be found, province has already changed while subCity and its
				// wheel keep their old values.
				e.printStackTrace();
			}
		} else if (wheel.getId() == R.id.sub_city) {
			subCity = subCityNames[newValue % subCityNames.length];
		}
		tv_regist_location.setText(province + "-" + subCity);
	}


	OnWheelScrollListener wheelScrollListener = new HigherAgentCityWheelScrollListener(this);

	@OnClick(R.id.next)
	public void next(View view) {
		String registeredLocation = tv_regist_location.getText().toString();
		if (TextUtils.isEmpty(registeredLocation)) {
			ToastUtil.showLongToast(R.string.please_select_city);
		} else {
			String parts[] = registeredLocation.split("-");
			int position = WorkLocation.getLocationIndexWithName(parts[0]);
			// Parsing the code and turning it back into text drops leading zeros, so "0105"
			// becomes "105". A non-numeric code makes parseInt throw NumberFormatException.
			String code = ""
					+ Integer.parseInt(WorkLocation.getSubLocationCodeWithIndex(
							position,
							WorkLocation.getSubLocationIndexWithName(position,
									parts[1])));
			new SignupMyInfoRequest(new HigherAgentCitySignupCallback(this,code), this)
					.execute(code);
		}
	}
}
