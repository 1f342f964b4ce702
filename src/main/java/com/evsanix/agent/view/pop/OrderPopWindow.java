/*
 * A full-screen, dimmed dropdown of ordering choices, built like FollowPopWindow: one RadioGroup
 * routed to the caller's listener and a static showFlag that makes showAsDropDown a toggle.
 * Opening it clears the Select and Follow flags. dismiss works with an AnchorTouch interceptor so
 * that a tap on the anchor closes the popup rather than reopening it. setRadioGroupCheckedNull
 * lets the caller reset the choice.
 */
package com.evsanix.agent.view.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evsanix.agent.R;

public class OrderPopWindow extends PopupWindow {

	private View contentView;
	public static boolean showFlag = false;
	private TextView tv;
	private ImageView iv;
	private RadioGroup order_rg;
	/**
	 * Set to the anchor view on each open, so the interceptor can recognise touches on it.
	 */
	private final AnchorTouch anchorTouch = new AnchorTouch();
	
	@SuppressLint("InflateParams")
	public OrderPopWindow(Activity context,RadioGroup.OnCheckedChangeListener onOrderCheckedChangeListener,View anchorView) {

		tv=(TextView) anchorView.findViewById(R.id.tv_order);
		iv=(ImageView) anchorView.findViewById(R.id.iv_order_arrow);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.pop_layout_order_menu, null);
		setContentView(contentView);
		order_rg=(RadioGroup) contentView.findViewById(R.id.order_rg);
		order_rg.setOnCheckedChangeListener(onOrderCheckedChangeListener);
		
		LinearLayout ll_dismiss_orderpp=(LinearLayout) contentView.findViewById(R.id.ll_dimiss_orderpp);
		ll_dismiss_orderpp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				showFlag = false;
			}

		});
		// 设置弹出窗体的宽和高

		this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(LayoutParams.FILL_PARENT);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x50000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体可点击
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setFocusable(true);
		// 设置弹出窗体的触摸模式
		PopUtils.setPopupWindowTouchModal(this, false);
		this.setTouchInterceptor(anchorTouch);
	}
	public void setRadioGroupCheckedNull(){
		// getCheckedRadioButtonId returns -1 when nothing is checked, and the lookup then yields
		// null.
		RadioButton checkedRb=(RadioButton) order_rg.findViewById(order_rg.getCheckedRadioButtonId());
		if (checkedRb != null) {
			// clearCheck notifies the checked-change listener with -1, so the guard above keeps
			// the listener silent when nothing was checked.
			order_rg.clearCheck();
		}
	}
	
	@Override
	public void showAsDropDown(View anchor) {
		// When the flag is true, nothing is shown and the flag only resets to false, which covers
		// an anchor tap that has just dismissed the popup.
		if (!showFlag) {
			anchorTouch.anchor = anchor;
			iv.setImageResource(R.drawable.arrow_up);
			super.showAsDropDown(anchor);
		}
		showFlag = !showFlag;
		// These flags are reset without dismissing the other popups, so their next showAsDropDown
		// opens them.
		SelectPopWindow.showFlag=false;
		FollowPopWindow.showFlag=false;
	}
	@Override
	public void dismiss() {
		Log.e("click:", "bbbb");
		// Runs on every dismissal, including outside touches, so the arrow points down whenever
		// closed. showFlag is cleared unless an outside touch on the anchor closed the popup.
		iv.setImageResource(R.drawable.arrow_dwon);
		if (!anchorTouch.take())
			showFlag = false;
		super.dismiss();
	}
}
