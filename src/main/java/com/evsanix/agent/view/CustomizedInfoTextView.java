/*
 * Compound row that inflates a title label, a content label and a required-field marker into
 * itself. The content label shows "+" until real text is set, and getContentTextStr reports that
 * placeholder as an empty string. Only the two-argument constructor reads XML attributes: the
 * title text and the content color.
 */
package com.evsanix.agent.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsanix.agent.R;

public class CustomizedInfoTextView extends RelativeLayout {

    private TextView tv_type_title;
    private TextView tv_content;
    private TextView tv_no_blank;
    private int color;

    public CustomizedInfoTextView(Context context) {
        super(context);
        initView(context);
    }

    public CustomizedInfoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Attribute index 0 is the content color, defaulting to black_et_2d, and index 1 is the
        // title; a missing title keeps the layout's text.
        TypedArray ta=context.obtainStyledAttributes(attrs,R.styleable.CustomizedInfoTextView);
        CharSequence type_title=ta.getText(1);
        if(type_title!=null){
            tv_type_title.setText(type_title);
        }
        color=ta.getColor(0,context.getResources().getColor(R.color.black_et_2d));
        tv_content.setTextColor(color);
        ta.recycle();
    }

    public void setContentTextColor(int color){
        tv_content.setTextColor(color);
    }

    public CustomizedInfoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this first, so the child fields are set before any attribute is
     * applied. setTextSize(18) is in sp.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.layout_customized_info_textview, this);
        tv_type_title = (TextView) findViewById(R.id.tv_type_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_no_blank = (TextView) findViewById(R.id.tv_no_blank);
        tv_type_title.setTextSize(18);
        tv_content.setTextSize(18);
        setShowDefaultText("+");
        // INVISIBLE rather than GONE, so the marker's space stays reserved and the row does not
        // shift when setNotAllowNull toggles it.
        tv_no_blank.setVisibility(View.INVISIBLE);
    }

    public void setNotAllowNull(boolean isNeedFill) {
        if (isNeedFill) {
            tv_no_blank.setVisibility(View.VISIBLE);
        } else {
            tv_no_blank.setVisibility(View.INVISIBLE);
        }
    }

    public void setShowDefaultText(String display) {
        tv_content.setText(display);
    }

    public void setContentText(String contentText) {
        tv_content.setText(contentText);
    }

    /**
     * A content of exactly "+" comes back as "", whether it is the placeholder or text set by a
     * caller.
     */
    public String getContentTextStr() {
        return "+".equals(tv_content.getText().toString())?"":tv_content.getText().toString();
    }
}
