/*
 * Lets the signed-in agent edit real name, home address, ID card number and work city, then
 * submits them to the server. onCreate fills the fields from the stored Agent and calls setCity.
 * setCity picks the province and city that hold the agent's city code. The province listener then
 * installs that province's city list and applies the index setCity left in pendingCityIndex.
 * commit validates the fields in order, builds a GET query URL, and on success writes the same
 * values back into the stored Agent.
 */
package com.evsanix.agent.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.base.BaseActivity;
import com.evsanix.agent.entity.Agent;
import com.evsanix.agent.network.NetWork;
import com.evsanix.agent.utils.IDCardUtil;
import com.evsanix.agent.utils.Tool;
import com.evsanix.agent.utils.WorkLocation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserinfoEditActivity extends BaseActivity {
	@ViewInject(R.id.tv_header_title)
	TextView title;
	/**
	 * Province names from work_location_array. Its length is the number of provinces and bounds
	 * the index used to find each per-province array.
	 */
	public String[] provices;
	@ViewInject(R.id.realname)
	EditText realname;
	@ViewInject(R.id.address)
	EditText address;
	@ViewInject(R.id.idcard)
	EditText idcard;
	@ViewInject(R.id.sp_activity_register3_provices)
	Spinner sp_provices;
	@ViewInject(R.id.sp_activity_register3_city)
	Spinner sp_city;
	Map<String, Boolean> check = new HashMap<String, Boolean>();

	@Override
	public String pageName() {
		return "修改资料";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userinfo_edit);
		ViewUtils.inject(this);
		title.setText("修改资料");
		provices = getResources().getStringArray(R.array.work_location_array);

		// Starts with province 0's city names, so the city spinner has a list before any province
		// selection is delivered.
		subLoc = getResources()
				.getStringArray(R.array.work_location_name_array_0);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.layout_sp_activity_register3_item, provices);
		sp_provices.setAdapter(adapter);
		sp_provices
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						try {
							// The city list is found by reflection on R.array, by name. Position
							// is always below provices.length, so the modulo leaves it unchanged;
							// for example, position 3 gives work_location_name_array_3. If no such
							// field exists, the exception is printed and the previous city list
							// stays.
							subLoc = getResources()
									.getStringArray(
											R.array.class
													.getField(
															"work_location_name_array_"
																	+ position
																	% provices.length)
													.getInt(null));
							sp_city.setAdapter(new ArrayAdapter(
									UserinfoEditActivity.this,
									R.layout.layout_sp_activity_register3_item,
									subLoc));
							// Setting a new adapter drops the city selection, so the index found
							// by setCity is reapplied here once and then cleared. Later province
							// changes therefore start at the first city.
							if (pendingCityIndex != -1) {
								sp_city.setSelection(pendingCityIndex);
								pendingCityIndex = -1;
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

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		sp_city.setAdapter(new ArrayAdapter(this,
				R.layout.layout_sp_activity_register3_item, subLoc));

		realname.setText(AppController.getAgent(this).emp_rname);
		address.setText(AppController.getAgent(this).address);
		idcard.setText(AppController.getAgent(this).emp_idcard);
		setCity();
	}

	/**
	 * City index waiting to be applied after the province listener installs the matching city
	 * list; -1 means there is none.
	 */
	int pendingCityIndex = -1;

	void setCity() {
		String city_code = AppController.getAgent(this).emp_city;
		// Scans each province's code array for the stored emp_city and stops at the first match.
		// With no match, both spinners keep their default selections. Because % binds tighter than
		// +, i % provices.length is computed before concatenation; for example, i = 2 gives
		// work_location_code_array_2.
		for (int i = 0; i < provices.length; i++) {
			try {
				String[] cityCodes = getResources().getStringArray(
						R.array.class
								.getField(
										"work_location_code_array_" + i
												% provices.length).getInt(null));
				List<String> list = Arrays.asList(cityCodes);
				if (list.indexOf(city_code) != -1) {
					pendingCityIndex = list.indexOf(city_code);
					sp_provices.setSelection(i);
					sp_city.setSelection(pendingCityIndex);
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
	}

	/**
	 * City names of the currently selected province, shown by the city spinner.
	 */
	private String[] subLoc;

	public void commit(View v) {
		String url = "https://api2.agent-service.example/vip/broker/userinfo_edit.php?";
		// The checks run in order (name, then address, then ID card), and the first failure shows
		// a toast and sends nothing.
		if (TextUtils.isEmpty(realname.getText().toString())) {
			Toast.makeText(this, "姓名不能为空", Toast.LENGTH_LONG).show();
		} else {
			url += "&emp_rname="
					+ Tool.urlCode(realname.getText().toString());
			if (TextUtils.isEmpty(address.getText().toString())) {
				Toast.makeText(this, "常驻地址不能为空", Toast.LENGTH_LONG)
						.show();
			} else {
				url += "&address="
						+ Tool.urlCode(address.getText().toString());

				/*
				 * 城市
				 */
				int locIndex = WorkLocation
						.getLocationIndexWithName(sp_provices.getSelectedItem()
								.toString());
				int subLocIndex = WorkLocation.getSubLocationIndexWithName(
						locIndex, sp_city.getSelectedItem().toString());
				String provinceId = Integer.parseInt(WorkLocation
						.getLocationCodeWithIndex(locIndex)) + "";
				// Parsing the code as an int and back drops leading zeros, so "0105" becomes
				// "105". cityId is final so the response callback stores the same value that was
				// sent.
				final String cityId = Integer
						.parseInt(WorkLocation.getSubLocationCodeWithIndex(
								locIndex, subLocIndex)) + "";
				url += "&emp_city=" + cityId;

				String idcard_result = IDCardUtil.IDCardValidate(idcard
						.getText().toString());
				// IDCardUtil returns "yes" for an accepted number; any other string is its message
				// and is shown as the toast.
				if (idcard_result.equalsIgnoreCase("yes")) {
					url += "&emp_idcard=" + idcard.getText().toString();
				} else {
					Toast.makeText(this, idcard_result, Toast.LENGTH_LONG)
							.show();
					return;
				}

				// NetWork calls onResponse only for code 1 (an error answer goes to onError). Then
				// the local Agent is overwritten with the field values as they are at that moment,
				// saved, and the screen closes. The response body is not read.
				mNetWork.GetRequest(url, new NetWork.Listener() {

					@Override
					public void onResponse(JSONObject response, boolean isCache) {
						Agent agent = AppController
								.getAgent(UserinfoEditActivity.this);
						agent.emp_city = cityId;
						agent.address = address.getText().toString();
						agent.emp_rname = realname.getText().toString();
						agent.emp_idcard = idcard.getText().toString();
						AppController.setAgent(UserinfoEditActivity.this,
								agent);
						Toast.makeText(UserinfoEditActivity.this, "修改成功",
								Toast.LENGTH_LONG).show();
						finish();
					}
				}, true, false);
			}
		}
	}
}
