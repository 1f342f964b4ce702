/*
 * Keeps one shared loading dialog in static fields. showProgressDialog builds it on first use
 * through createLoadingDialog and shows it. hideProgressDialog dismisses it and clears the
 * reference, so the next show builds a new one. createLoadingDialog also stores the spinner image
 * and its animation statically for startAnimation and stopAnimation, so those two calls need a
 * dialog to have been created first.
 */
package com.evsanix.agent.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsanix.agent.R;
import com.evsanix.agent.utils.StringTool;

public class LoadingDialog {
	private static Dialog loadingDialog = null;
	private static ImageView img;
	private static Animation loadingAnimation;
	
	public static void showProgressDialog(Context context) {
		if (loadingDialog == null) {
			loadingDialog = createLoadingDialog(context, StringTool.getRes(context, R.string.LoadingDialog_loading));
		    // A context that is not an Activity has no activity window, so the dialog window is
		    // given the system alert type instead.
		    if (!(context instanceof Activity)) {
		        loadingDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		    }
		}
		try {
			loadingDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
			// If showing fails, the reference is dropped so the next call creates a fresh dialog
			// rather than retrying the broken one.
			loadingDialog = null;
		}
	}
	
	public static void showProgressDialog1(Context context) {
		// Hiding first clears the static reference, so the null check below always creates a new
		// dialog through CustomProgress.
		hideProgressDialog();
		if (loadingDialog == null) {
			loadingDialog = CustomProgress.show(context,
            "正在加载", true, null);
		}
	}
 
	public static void hideProgressDialog() {
		if (loadingDialog != null) {
			try {
				loadingDialog.dismiss();
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
			// The reference is cleared even when dismiss throws, so a later show never reuses a
			// dialog in an unknown state.
			loadingDialog = null;
		}
	}
 
	@SuppressLint("InflateParams")
	public static Dialog createLoadingDialog(Context context, String text) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_dialog, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
		// These static fields are overwritten on every create and are what startAnimation and
		// stopAnimation act on.
		img = (ImageView) v.findViewById(R.id.img);
	
		img.setAlpha(1.0f);
		TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
		loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
		tipTextView.setText(text);// 设置加载信息
 
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
 
		loadingDialog.setCancelable(true);// 可以用“返回键”取消
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
		return loadingDialog;
 
	}
	
	public static void startAnimation() {
		img.startAnimation(loadingAnimation);
	}
	public static void stopAnimation() {
		img.clearAnimation();
	}
}
