/*
 * A full-width popup, as tall as its content, holding six wheel views and three buttons;
 * showAssignedWheelView chooses which group of wheels is visible. The caller supplies one click
 * listener for all three buttons, one changed listener for all six wheels, and a scroll listener
 * used by the nomarl wheel only. The wheels and the two text buttons are public fields, so the
 * caller works on them directly after construction.
 */
package com.evsanix.agent.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evsanix.agent.R;
import com.evsanix.agent.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.view.wheel.WheelView;

public class PickerPopWindow extends PopupWindow {
	private Context context;
	public TextView btn_next, btn_back;
	private Button btn_ok;
	private View mMenuView;
	/**
	 * These are assigned once in the constructor from the inflated layout and never replaced.
	 */
	public final WheelView nomarl,year,month,day,province,subCity;

	@SuppressLint("InflateParams")
	public PickerPopWindow(Context context, View.OnClickListener itemsOnClick, 
			OnWheelChangedListener onWheelChangedListener,
			OnWheelScrollListener onWheelScrollListener) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Every id looked up below must exist in this layout, because each result is used at once
		// without a null check.
		mMenuView = inflater.inflate(R.layout.layout_picker_pop, null);
		this.setContentView(mMenuView);
		this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// Together with setOutsideTouchable(false) below, this leaves the popup unfocused and
		// immune to outside taps, so it closes only when the caller dismisses it.
		this.setFocusable(false);
		this.setAnimationStyle(R.style.PopupAnimation);
		this.btn_next = (TextView) mMenuView.findViewById(R.id.btn_next);
		this.btn_back = (TextView) mMenuView.findViewById(R.id.btn_back);
		this.btn_ok = (Button) mMenuView.findViewById(R.id.btn_ok);
		this.setOutsideTouchable(false);
		// All three buttons share one listener, which must tell them apart by the clicked view's
		// id.
		btn_next.setOnClickListener(itemsOnClick);
		btn_back.setOnClickListener(itemsOnClick);
		btn_ok.setOnClickListener(itemsOnClick);
		
		nomarl=(WheelView) mMenuView.findViewById(R.id.nomarl);
		nomarl.setWheelForeground(R.drawable.wheel_val_holo);
		
		year=(WheelView) mMenuView.findViewById(R.id.year);
		year.setWheelForeground(R.drawable.wheel_val_holo);
		
		month=(WheelView) mMenuView.findViewById(R.id.month);
		month.setWheelForeground(R.drawable.wheel_val_holo);
		
		day=(WheelView) mMenuView.findViewById(R.id.day);
		day.setWheelForeground(R.drawable.wheel_val_holo);
		
		province=(WheelView) mMenuView.findViewById(R.id.province);
		province.setWheelForeground(R.drawable.wheel_val_holo);
		
		subCity=(WheelView) mMenuView.findViewById(R.id.sub_city);
		subCity.setWheelForeground(R.drawable.wheel_val_holo);
		
		// nomarl is the only wheel that also reports scrolling; the changed listener is shared by
		// all six wheels.
		nomarl.addChangingListener(onWheelChangedListener);
		nomarl.addScrollingListener(onWheelScrollListener);
		
		year.addChangingListener(onWheelChangedListener);
		
		month.addChangingListener(onWheelChangedListener);
		
		day.addChangingListener(onWheelChangedListener);
		
		province.addChangingListener(onWheelChangedListener);
		subCity.addChangingListener(onWheelChangedListener);
	}
	
	
	/**
	 * @param flag 1 单列选择，2 时间选择，3 地区选择
	 */
	public void showAssignedWheelView(int flag){
		// For example, showAssignedWheelView(2) leaves exactly year, month and day visible. A
		// value such as 0 or 4 falls to the default branch and changes nothing, so the previous
		// visibility stays.
		switch (flag) {
		case 1:
			nomarl.setVisibility(View.VISIBLE);
			
			year.setVisibility(View.GONE);
			month.setVisibility(View.GONE);
			day.setVisibility(View.GONE);
			
			province.setVisibility(View.GONE);
			subCity.setVisibility(View.GONE);
			
			break;
		case 2://时间选择
			nomarl.setVisibility(View.GONE);
			
			year.setVisibility(View.VISIBLE);
			month.setVisibility(View.VISIBLE);
			day.setVisibility(View.VISIBLE);
			
			province.setVisibility(View.GONE);
			
			subCity.setVisibility(View.GONE);
			
			break;
		case 3://地区选择
			nomarl.setVisibility(View.GONE);
			
			year.setVisibility(View.GONE);
			month.setVisibility(View.GONE);
			day.setVisibility(View.GONE);
			
			province.setVisibility(View.VISIBLE);
			subCity.setVisibility(View.VISIBLE);
			
			break;

		default:
			break;
		}
		
	}
	
	}
