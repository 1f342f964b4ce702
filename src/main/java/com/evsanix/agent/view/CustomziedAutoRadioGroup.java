/*
 * Lays out radio buttons in a vertical stack of horizontal rows with a given number per row. A
 * NoLayoutRadioGroup keeps them single-choice, because the buttons do not share a RadioGroup
 * parent. getCheckedItem and clearCheck both go through that group.
 */
package com.evsanix.agent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.evsanix.agent.R;

public class CustomziedAutoRadioGroup extends LinearLayout {

    private NoLayoutRadioGroup rg;

    public CustomziedAutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomziedAutoRadioGroup(Context context) {
        super(context);
        initView(context);
    }

    public CustomziedAutoRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        rg = new NoLayoutRadioGroup();
    }

    /**
     * column must be above zero. The row count is rounded up: 7 items in 3 columns gives 3 rows of
     * 3, 3 and 1. Each call appends rows and buttons to the same group without clearing earlier
     * ones.
     */
    public void setData(String[] strs, Context context, int column) {
        int rows = 0;//将数据分为行
        if (strs.length % column == 0) {
            rows = strs.length / column;
        } else {
            rows = strs.length / column + 1;
        }
        for (int i = 0; i < rows; i++) {
            LinearLayout ll = new LinearLayout(context);
            // Created per row and shared by that row's buttons, giving each a 14 px right margin.
            // Only the first row's buttons get weight 1. Each later row instead gets a 10 px top
            // margin on the row itself, while the first row keeps default params.
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 14, 0);
            if (i == 0) {
                params.weight = 1.0f;
            } else {
                LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params2.setMargins(0, 10, 0, 0);
                ll.setLayoutParams(params2);
            }
            addView(ll);
            for (int j = 0; j < column; j++) {
                // Skips the empty cells of a short last row: with 7 items in 3 columns, row 2
                // places only index 6.
                if (i * column + j < strs.length) {
                    View view = LayoutInflater.from(context).inflate(R.layout.customzied_radio_item, null);
                    RadioButton rb = (RadioButton) view.findViewById(R.id.rg);
                    rb.setText(strs[i*column+j]);
                    // Ids follow the item index from 0, and NoLayoutRadioGroup keeps them because
                    // they are not NO_ID.
                    rb.setId(i*column+j);
                    rg.addRadioButton(rb);
                    ll.addView(rb);
                    rb.setLayoutParams(params);
                }
            }
        }

    }


    /**
     * Returns the checked button's label, or "" when nothing is checked.
     */
    public String getCheckedItem() {
        String checkStr = "";
        if (rg.getCheckedRadioButton() != null) {
            checkStr = rg.getCheckedRadioButton().getText().toString();
        }
        return checkStr;
    }

    public void clearCheck() {
        rg.clearCheck();
    }
}
