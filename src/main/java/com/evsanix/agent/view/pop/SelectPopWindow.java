/*
 * Builds a full-screen filter popup with eight single-choice groups and four range fields, and
 * turns the choices into a positional list of twelve strings for
 * ClueFragment.clueBusiness.selectService. The constructor loads the option arrays, wires the
 * buttons and fills each group in order. Open and closed state lives in the static showFlag:
 * showAsDropDown toggles it and dismiss clears it. anchorTouch records the anchor, so a tap on the
 * anchor can close the popup without reopening it at once.
 */
package com.evsanix.agent.view.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.util.LogUtils;
import com.evsanix.agent.R;
import com.evsanix.agent.business.ClueBusiness;
import com.evsanix.agent.fragment.ClueFragment;
import com.evsanix.agent.view.CustomziedAutoRadioGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class SelectPopWindow extends PopupWindow {
	private Context mContext;
	/**
	 * Static, so it is shared by every instance. It is set while the menu is open and cleared when
	 * it closes, unless a touch on its anchor closed it.
	 */
	public static boolean showFlag = false;
	private TextView tv;
	private View contentView;
	/**
	 * Rebuilt on each commit or clear and then passed to selectService.
	 */
	private ArrayList<String> wheres;
	private List<String[]> strsList;
	/**
	 * Group ids in the same order as the arrays that initSelectionData adds. Entry i here is
	 * filled from strsList.get(i) and becomes entry i of wheres, so ids and strsList must be
	 * reordered together.
	 */
	private int[] ids = { R.id.carg_sex, R.id.carg_city, R.id.carg_income, R.id.carg_edu, R.id.carg_marriage,
			R.id.carg_children, R.id.carg_house, R.id.carg_car };
	private ImageView iv;
	private final AnchorTouch anchorTouch = new AnchorTouch();

	public SelectPopWindow(Activity context, ClueBusiness clueBusiness, View anchorView) {
		this.mContext = context;
		tv = (TextView) anchorView.findViewById(R.id.tv_select_by);
		iv = (ImageView) anchorView.findViewById(R.id.iv_selection_arrow);
		// Must run after mContext is set and before the setData loop below, which reads strsList
		// by index.
		initSelectionData();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.pop_layout_selection_menu, null);
		setContentView(contentView);

		et_smallage = (EditText) contentView.findViewById(R.id.et_smallage);
		et_bigage = (EditText) contentView.findViewById(R.id.et_bigage);
		et_smallheight = (EditText) contentView.findViewById(R.id.et_smallheight);
		et_bigheight = (EditText) contentView.findViewById(R.id.et_bigheight);

		Button btn_selection_clear = (Button) contentView.findViewById(R.id.btn_selection_clear);
		Button btn_selection_cancle = (Button) contentView.findViewById(R.id.btn_selection_cancle);
		LinearLayout ll_dismiss_selectpp = (LinearLayout) contentView.findViewById(R.id.ll_dimiss_selectpp);
		
		ll_dismiss_selectpp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				showFlag = false;
			}
		});
		
		btn_selection_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				showFlag = false;
			}
		});

		btn_selection_clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				clearSelectUi();
				// Collects the values after clearing, so the query gets whatever the cleared
				// groups and emptied fields now return. Unlike commit, it sends the list
				// unconditionally and does not close the popup.
				wheres = new ArrayList<String>();
				for (int i = 0; i < ids.length; i++) {
					CustomziedAutoRadioGroup car = (CustomziedAutoRadioGroup) contentView.findViewById(ids[i]);
					wheres.add(car.getCheckedItem());
				}
				wheres.add(et_smallage.getText().toString());
				wheres.add(et_bigage.getText().toString());
				wheres.add(et_smallheight.getText().toString());
				wheres.add(et_bigheight.getText().toString());
				ClueFragment.clueBusiness.selectService(wheres);
				showFlag = false;
			}
		});
		Button btn_selection_commit = (Button) contentView.findViewById(R.id.btn_selection_commit);
		btn_selection_commit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Builds twelve entries. Indices 0 to 7 come from the groups in ids order, then
				// smallage, bigage, smallheight and bigheight fill indices 8 to 11.
				wheres = new ArrayList<String>();
				LogUtils.e("筛选完成");
				for (int i = 0; i < ids.length; i++) {
					CustomziedAutoRadioGroup car = (CustomziedAutoRadioGroup) contentView.findViewById(ids[i]);
					wheres.add(car.getCheckedItem());
				}
				wheres.add(et_smallage.getText().toString());
				wheres.add(et_bigage.getText().toString());
				wheres.add(et_smallheight.getText().toString());
				wheres.add(et_bigheight.getText().toString());
				// query only when at least one criterion is filled in
				boolean hasCriterion = false;
				for(String s : wheres){
					if(!TextUtils.isEmpty(s)){
						hasCriterion = true;
					}
				}
				
				// If every entry is empty, no query is sent and the label keeps its color, but the
				// popup still closes below.
				if(hasCriterion){
					ClueFragment.clueBusiness.selectService(wheres);
					// An opaque reddish tint marks the anchor label as filtered; clearSelectUi
					// restores the gray.
					tv.setTextColor(0xffff6058);
				}
				dismiss();
				showFlag = false;
			}
		});
		for (int i = 0; i < ids.length; i++) {
			CustomziedAutoRadioGroup car = (CustomziedAutoRadioGroup) contentView.findViewById(ids[i]);
			// The house group at index 6 gets 3 as the last setData argument, and the other seven
			// groups get 4.
			if (ids[i] == R.id.carg_house) {
				car.setData(strsList.get(i), context, 3);
			} else {
				car.setData(strsList.get(i), context, 4);
			}
		}
		// FILL_PARENT in both directions, together with the translucent black background (alpha
		// 0x50), makes the popup cover and dim the whole window.
		this.setWidth(WindowManager.LayoutParams.FILL_PARENT);
		this.setHeight(WindowManager.LayoutParams.FILL_PARENT);
		ColorDrawable dw = new ColorDrawable(0x50000000);
		this.setBackgroundDrawable(dw);
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		// Focus is needed for the four EditText fields to receive keyboard input.
		this.setFocusable(true);
		PopUtils.setPopupWindowTouchModal(this, false);
		// Touches reach anchorTouch before the popup handles them, and its take() result decides
		// in dismiss whether showFlag survives.
		this.setTouchInterceptor(anchorTouch);
	}

	/**
	 * Unchecks every group, empties the four range fields and restores the label's gray. It
	 * neither sends a query nor closes the popup.
	 */
	public void clearSelectUi() {
		for (int i = 0; i < ids.length; i++) {
			CustomziedAutoRadioGroup car = (CustomziedAutoRadioGroup) contentView.findViewById(ids[i]);
			car.clearCheck();
		}
		et_bigage.setText("");
		et_bigheight.setText("");
		et_smallage.setText("");
		et_smallheight.setText("");
		tv.setTextColor(0xff666666);
	}

	/**
	 * Assigned once in the constructor and read by the button listeners and clearSelectUi.
	 */
	final EditText et_smallage;
	final EditText et_bigage;
	final EditText et_smallheight;
	final EditText et_bigheight;

	/**
	 * Adds arrays in the order of ids. The city list is a fixed four-entry array rather than a
	 * resource.
	 */
	private void initSelectionData() {
		strsList = new ArrayList<String[]>();
		String sexStrs[] = mContext.getResources().getStringArray(R.array.WriteUserInfo_sex);
		strsList.add(sexStrs);

		String citystr[] = { "北京", "上海", "广州", "深圳" };
		strsList.add(citystr);

		String strs1[] = mContext.getResources().getStringArray(R.array.profile_income_array);
		strsList.add(strs1);

		String strs2[] = mContext.getResources().getStringArray(R.array.profile_education_array);

		strsList.add(strs2);
		String strs3[] = mContext.getResources().getStringArray(R.array.profile_reg_marriage_array);

		strsList.add(strs3);
		String strs4[] = mContext.getResources().getStringArray(R.array.profile_children_array);

		strsList.add(strs4);
		String strs5[] = mContext.getResources().getStringArray(R.array.profile_house_array);

		strsList.add(strs5);
		String strs6[] = mContext.getResources().getStringArray(R.array.profile_auto_array);
		strsList.add(strs6);
	}

	@Override
	public void showAsDropDown(View parent) {
		// If a touch on the anchor just closed the popup, showFlag is still true here. The call
		// then only flips it to false instead of reopening, which makes the anchor act as a
		// toggle.
		if (!showFlag) {
			anchorTouch.anchor = parent;
			iv.setImageResource(R.drawable.arrow_up);
			super.showAsDropDown(parent);
		}
		showFlag = !showFlag;
		// Clears the static flags of the other two popups, so their next showAsDropDown treats
		// them as closed.
		OrderPopWindow.showFlag = false;
		FollowPopWindow.showFlag = false;
	}

	@Override
	public void dismiss() {
		// Resets the arrow on every dismissal. showFlag is cleared unless an outside touch on the
		// anchor closed the popup.
		iv.setImageResource(R.drawable.arrow_dwon);
		if (!anchorTouch.take())
			showFlag = false;
		super.dismiss();
	}
}
