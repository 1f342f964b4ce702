/*
 * Hides the soft keyboard when the user touches anywhere outside a text field. If search mode is
 * on and the query is empty, the touch also restores the normal header and reruns the last clue
 * query. setupUI walks the view tree recursively and gives each view that is not an EditText its
 * own touch listener; the static Flag marks search mode and is cleared here once the header is
 * restored.
 */
package com.evsanix.agent.business;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evsanix.agent.fragment.ClueFragment;

public class UIBusiness {
	Button btn_add_clue;
	TextView btn_search_cancle;
	EditText et_search;
	/**
	 * Static, so every instance shares it; a touch restores the header only while it is true, and
	 * the reset sets it back to false.
	 */
	public static boolean Flag=false;
	ImageView img_logo;
	View ll_opreation_bar;
	public UIBusiness(ImageView img_logo,Button btn_add_clue, TextView btn_search_cancle,EditText et_search, View ll_opreation_bar){
		this.btn_add_clue = btn_add_clue;
		this.btn_search_cancle = btn_search_cancle;
		this.et_search = et_search;
		this.img_logo = img_logo;
		this.ll_opreation_bar = ll_opreation_bar;

		
	}
	
	public static void hideSoftKeyboard(Activity activity) {
		InputMethodManager inputMethodManager = (InputMethodManager) activity
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (activity.getCurrentFocus() != null)
			inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
	}

	public void setupUI(final Activity activity, View view) {
		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				@SuppressLint("ClickableViewAccessibility")
				public boolean onTouch(View v, MotionEvent event) {
					hideSoftKeyboard(activity);

					if (TextUtils.isEmpty(et_search.getText().toString()) && Flag) {
						img_logo.setVisibility(View.VISIBLE);
						btn_search_cancle.setVisibility(View.GONE);
						et_search.setCursorVisible(false);
						btn_add_clue.setVisibility(View.VISIBLE);
						ll_opreation_bar.setVisibility(View.VISIBLE);
						ClueFragment.clueBusiness.switchOperation(ClueFragment.opreationFlag);
						Flag = false;
					}
					// Returning false leaves the touch unconsumed, so the view still handles it
					// normally.
					return false;
				}
			});
		}
		// Children of a ListView are not visited, so list rows get no listener here.
		if (view instanceof ViewGroup && !(view instanceof ListView)) {

			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View innerView = ((ViewGroup) view).getChildAt(i);

				setupUI(activity, innerView);
			}
		}
	}

}
