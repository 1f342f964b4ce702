/*
 * Compound view that inflates a fixed layout holding a title, a content text and a container. Each
 * constructor stores the context and calls initView, which inflates the layout into this view and
 * finds the three children. Only the two-argument constructor reads the title from XML before that
 * happens. Callers set and read the content text and switch the container between two solid
 * background colours.
 */
package com.evsanix.agent.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsanix.agent.R;

public class SearchTextView extends RelativeLayout {
    /**
     * Kept for the colour lookups in the background setters.
     */
    private Context context;
    private RelativeLayout rl;
    private TextView tv_clue_content;
    private TextView tv_clue_title;
    private String titleText;

    public SearchTextView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public SearchTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }

    /**
     * Only this constructor reads the title attribute. The other constructors leave titleText
     * null, so the title view is set to null.
     */
    public SearchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        // The title is read from the SearchView styleable's text_content attribute.
        this.titleText = a.getString(R.styleable.SearchView_text_content);
        a.recycle();
        initView(context);
    }

    /**
     * Must run after titleText is read, because it applies the title here. The inflated layout
     * must contain all three ids.
     */
    public void initView(Context context) {
        inflate(context, R.layout.inflate_search_view, this);
        this.tv_clue_title = (TextView) findViewById(R.id.tv_clue_title);
        this.tv_clue_content = (TextView) findViewById(R.id.tv_clue_content);
        this.rl = (RelativeLayout) findViewById(R.id.rl);
        this.tv_clue_title.setText(this.titleText);
        // This drawable stays until setBackgroundWhite or setBackgroundGray replaces it with a
        // colour.
        this.rl.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_background_status));
    }

    public void setText(String text) {
        this.tv_clue_content.setText(text);
    }

    public String getContentTextStr() {
        // Reads the text currently shown, whether it came from setText or elsewhere.
        return this.tv_clue_content.getText().toString();
    }

    public void setBackgroundWhite() {
        this.rl.setBackgroundColor(this.context.getResources().getColor(R.color.white));
    }

    public void setBackgroundGray() {
        this.rl.setBackgroundColor(this.context.getResources().getColor(R.color.gray_bg));
    }
}
