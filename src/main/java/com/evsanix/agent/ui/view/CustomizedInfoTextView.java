/*
 * Compound row inflated from a layout holding a title, a content text and a required-field marker.
 * The content starts as a "+" placeholder, and getContentTextStr reports that placeholder as an
 * empty string. setShowDefaultText and setContentText write the same view, and the getter cannot
 * tell a typed "+" from the placeholder. Only the two-argument constructor applies XML attributes.
 * In the layout editor initView returns early, leaving the child fields null.
 */
package com.evsanix.agent.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsanix.agent.R;

/**
 * 带标题和内容的信息文本控件
 */
public class CustomizedInfoTextView extends RelativeLayout {
	/**
	 * These stay null in edit mode because initView returns before finding them.
	 */
	private TextView titleView, contentView, noBlankView;
	public CustomizedInfoTextView(Context context, AttributeSet attrs,
			int defStyle) {
		// This constructor reads no XML attributes, so any title or color given in XML is ignored.
		super(context, attrs, defStyle);
		initView(context);
	}

	public CustomizedInfoTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
		// Only this constructor reads XML attributes.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomizedInfoTextView);
		// android:text sets the title, not the content.
		CharSequence title = array.getText(R.styleable.CustomizedInfoTextView_android_text);//xml属性赋值
		if(title != null){
			titleView.setText(title);
		}
		// Falls back to the black_et_2d color resource when no android:textColor is given.
		contentColor = array.getColor(R.styleable.CustomizedInfoTextView_android_textColor,
				context.getResources().getColor(R.color.black_et_2d));
		contentView.setTextColor(contentColor);
		array.recycle();//回收
	}

    public void setContentTextColor(int color) {
        contentView.setTextColor(color);
    }

    /**
     * Set only by the two-argument constructor; setContentTextColor does not update it.
     */
    int contentColor;
	
	public CustomizedInfoTextView(Context context) {
		super(context);
		initView(context);
	}
	
	private void initView(Context cxt){
		if (isInEditMode()) {
			return;
		}
		// Inflates with this view as the parent, so the layout's children are added to this
		// RelativeLayout.
		View.inflate(cxt, R.layout.layout_customized_info_textview, this);
		titleView = (TextView) findViewById(R.id.tv_type_title);
		contentView = (TextView) findViewById(R.id.tv_content);
		noBlankView = (TextView) findViewById(R.id.tv_no_blank);
		// Starts the content as "+", which getContentTextStr treats as empty.
		setShowDefaultText("+");
		// INVISIBLE keeps the marker's space, so the row layout does not shift when it is shown.
		noBlankView.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 设置是否显示不能为空标记
	 * @param notAllowNull
	 */
	public void setNotAllowNull(boolean notAllowNull){
		if (notAllowNull) {
			noBlankView.setVisibility(View.VISIBLE);
		}else{
			noBlankView.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 设置默认文本
	 * @param showValue
	 */
	public void setShowDefaultText(String showValue){
		// Writes the same view as setContentText; passing "+" brings back the placeholder state.
		contentView.setText(showValue);
	}
	
	/**
	 * 放入文本内容
	 * @param showValue
	 */
	public void setContentText(String showValue){
		contentView.setText(showValue);
	}
	
	/**
	 * 提取文本内容
	 */
	public String getContentTextStr(){
		// Example: content "+" returns "", and content "12" returns "12".
		return "+".equals(contentView.getText().toString())?"":contentView.getText().toString();
	}

}
