/*
 * A full-screen, dimmed popup menu, opened on behalf of a Fragment, with three buttons and an
 * enclosing layout. The first two buttons are handled by listener classes that are built with this
 * popup. Those listeners reach the host's activity and fragment through the static getContext and
 * getHost accessors. Cancel and a tap on the enclosing layout both just dismiss the popup.
 */
package com.evsanix.agent.ui.view.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.evsanix.agent.R;

import unnamed.AddClueNavigateListener;
import unnamed.ContactPickListener;

public class AddCluePopWindow extends PopupWindow {

	private View contentView;
	private Context mContext;
	private Fragment mFragment;
	@SuppressLint("InflateParams")
	public AddCluePopWindow(Fragment fragment) {
		
		// The fragment must already be attached here, because a null activity would make the
		// getSystemService call below throw.
		mContext=fragment.getActivity();
		mFragment=fragment;
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated with no parent, so its root layout params are dropped; the size
		// is set explicitly further down.
		contentView = inflater.inflate(R.layout.pop_layout_add_clue_menu, null);
		setContentView(contentView);
		Button btn_add_by_edit = (Button) contentView.findViewById(R.id.btn_add_by_edit);
		btn_add_by_edit.setOnClickListener(new AddClueNavigateListener(this));

		Button btn_add_from_local = (Button) contentView.findViewById(R.id.btn_add_from_local);
		btn_add_from_local.setOnClickListener(new ContactPickListener(this));

		Button btn_cancle = (Button) contentView.findViewById(R.id.btn_cancle);
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}

		});
		
		// This container spans the popup, so a tap that misses every button lands here and closes
		// the menu.
		LinearLayout ll_addpop_outside=(LinearLayout) contentView.findViewById(R.id.ll_addpop_outside);
		ll_addpop_outside.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}

		});

		//设置弹出窗体的宽和高
        this.setWidth(LayoutParams.FILL_PARENT);
        this.setHeight(LayoutParams.FILL_PARENT);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体外部可点击
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);

	}

	/**
	 * These static accessors let the listener classes, which only hold the popup, read its private
	 * context and fragment.
	 */
	public static Context getContext(AddCluePopWindow popWindow) {
		return popWindow.mContext;
	}

	public static Fragment getHost(AddCluePopWindow popWindow) {
		return popWindow.mFragment;
	}
}
