/*
 * A dialog holding six wheel pickers and two alternative button bars from one layout. The
 * constructor inflates the layout. When isFullScreen is set, it pins the window to the bottom at
 * screen width with no dimming. It connects every button to the single itemsOnClick listener and
 * each wheel to the shared changing and clicking listeners. Callers then choose which wheels show
 * with showAssignedWheelView and which bar shows with setTitleText or setNextHide. They use the
 * public fields to fill the wheels and to tell which view raised a callback.
 */
package com.evsanix.agent.ui.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.wheel.OnWheelChangedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelClickedListener;
import com.evsanix.agent.ui.view.wheel.OnWheelScrollListener;
import com.evsanix.agent.ui.view.wheel.WheelView;
import com.evsanix.agent.utils.Util;

public class PickerPopWindow extends Dialog {

	private Context context;

	private View contentView;

	public RelativeLayout ll_packer_change;
    public TextView btn_back;
    public TextView btn_next;
	private RelativeLayout oneOkLayout;

	private Button okayButton;

	/**
	 * 选择器dialog，isFullScreen时贴底部全屏宽显示
	 */
	@SuppressLint("InflateParams")
	public PickerPopWindow(Context context, View.OnClickListener itemsOnClick,
            OnWheelChangedListener changingListener, OnWheelScrollListener scrollingListener, 
            OnWheelClickedListener clickingListener, boolean isFullScreen) {
		super(context, R.style.custom_dialog);

		this.context = context;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
        contentView = inflater.inflate(R.layout.layout_picker_pop, null);
        
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(contentView);
		
		// dimAmount 0 removes the background dimming. Width becomes the value Util.getScreenWidth
		// returns, and height wraps the content.
		if (isFullScreen) {
			Window win = this.getWindow();
			WindowManager.LayoutParams params = win.getAttributes();
			params.dimAmount = 0.0f;
			params.width = Util.getScreenWidth(context);
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			win.setAttributes(params);
			win.setGravity(Gravity.BOTTOM);
		}
		ll_packer_change = (RelativeLayout) contentView.findViewById(R.id.ll_packer_change);

        btn_back = (TextView) contentView.findViewById(R.id.btn_back);
        // All five buttons share itemsOnClick, so that listener has to tell them apart by the
        // clicked view.
        btn_back.setOnClickListener(itemsOnClick);
        btn_next = (TextView) contentView.findViewById(R.id.btn_next);
        btn_next.setOnClickListener(itemsOnClick);
        okayButton = (Button) contentView.findViewById(R.id.btn_okay);
		okayButton.setOnClickListener(itemsOnClick);
        oneOkLayout = (RelativeLayout) contentView.findViewById(R.id.oneok);

		tv_text = (Button) contentView.findViewById(R.id.tv_text);
		tv_text.setOnClickListener(itemsOnClick);

		btn_ok = (Button) contentView.findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(itemsOnClick);

		nomarl = (WheelView)contentView.findViewById(R.id.nomarl);
		nomarl.setWheelForeground(R.drawable.wheel_val_holo);
		year = (WheelView) contentView.findViewById(R.id.year);
		year.setWheelForeground(R.drawable.wheel_val_holo);
		month = (WheelView) contentView.findViewById(R.id.month);
		month.setWheelForeground(R.drawable.wheel_val_holo);
		day = (WheelView) contentView.findViewById(R.id.day);
		day.setWheelForeground(R.drawable.wheel_val_holo);
		province = (WheelView) contentView.findViewById(R.id.province);
		province.setWheelForeground(R.drawable.wheel_val_holo);
		subCity = (WheelView) contentView.findViewById(R.id.sub_city);
		subCity.setWheelForeground(R.drawable.wheel_val_holo);
		
        // Only nomarl gets the scrolling listener. The other five wheels report changes and clicks
        // only.
        nomarl.addChangingListener(changingListener);
        nomarl.addScrollingListener(scrollingListener);
        nomarl.addClickingListener(clickingListener);
		year.addChangingListener(changingListener);
		year.addClickingListener(clickingListener);
        month.addChangingListener(changingListener);
        month.addClickingListener(clickingListener);
        day.addClickingListener(clickingListener);
        day.addChangingListener(changingListener);
        province.addClickingListener(clickingListener);
        province.addChangingListener(changingListener);
        subCity.addChangingListener(changingListener);
        subCity.addClickingListener(clickingListener);
	}


	/**
	 * Declared after the constructor, but none of these fields has an initializer, so the values
	 * the constructor assigns are kept.
	 */
	public Button tv_text;

	public WheelView nomarl;
	public WheelView year;
	public WheelView month;
	public WheelView day;
	public WheelView province;
	public WheelView subCity;
	private Button btn_ok;
    
    /**
     * @param wheelType 1 -- normal, 2 -- year/month/day, 3 -- province/city
     */
    public void showAssignedWheelView(int wheelType) {
        // For example, wheelType 2 shows year, month and day and hides the other three. Any value
        // other than 1, 2 or 3 leaves every wheel's visibility as it was.
        switch (wheelType) {
        case 1: {
            nomarl.setVisibility(View.VISIBLE);
            year.setVisibility(View.GONE);
            month.setVisibility(View.GONE);
            day.setVisibility(View.GONE);
            province.setVisibility(View.GONE);
            subCity.setVisibility(View.GONE);
            break;
        }
        case 2: {
            nomarl.setVisibility(View.GONE);
            year.setVisibility(View.VISIBLE);
            month.setVisibility(View.VISIBLE);
            day.setVisibility(View.VISIBLE);
            province.setVisibility(View.GONE);
            subCity.setVisibility(View.GONE);
            break;
        }
        case 3: {
            nomarl.setVisibility(View.GONE);
            year.setVisibility(View.GONE);
            month.setVisibility(View.GONE);
            day.setVisibility(View.GONE);
            province.setVisibility(View.VISIBLE);
            subCity.setVisibility(View.VISIBLE);
            break;
        }
        default:
        }
    }

	/**
	 * Shows the single-OK bar and hides the back/next bar. setNextHide does the reverse, so after
	 * either call exactly one of the two bars is visible.
	 */
	public void setTitleText(String text) {
		tv_text.setText(text);
		oneOkLayout.setVisibility(View.VISIBLE);
		ll_packer_change.setVisibility(View.GONE);
	}

	public void setNextHide() {
		ll_packer_change.setVisibility(View.VISIBLE);
		oneOkLayout.setVisibility(View.GONE);
	}
}
