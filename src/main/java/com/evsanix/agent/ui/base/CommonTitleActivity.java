/*
 * Activity base that puts a subclass's content under a shared title bar. onCreate inflates
 * second_layout, adds the view returned by setContentView() into layout_content, then looks up the
 * title views. Only after that does it bind ButterKnife, call handleTitleViews and call initViews.
 * Binding must follow addView so fields inside the subclass content can be found.
 */
package com.evsanix.agent.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.TitleBackClickListener;

/**
 * 代理公共标题Activity
 */
public abstract class CommonTitleActivity extends BaseActivity {

	/**
	 * These are filled by initTitleViews during onCreate and stay null before it.
	 */
	public TextView titleLeftButton,  titleRightButton,  titleCenter;
    public ImageView titleRightImgButton;

    public RelativeLayout mHeaderView;
    
    protected ViewGroup mTopRootView;
    protected ViewGroup mRootView;

    /**
     * Created once per activity and attached only to the left title button.
     */
    private final View.OnClickListener backClickListener = new TitleBackClickListener(this);

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.second_layout);
		
		mTopRootView = (ViewGroup) findViewById(R.id.layout_top_content);
        mRootView = (ViewGroup) findViewById(R.id.layout_content);
		// The subclass view is added before any lookup or binding, so later steps can reach it.
		mRootView.addView(setContentView());
		
		initTitleViews();

		ButterKnife.bind(this);
		
		handleTitleViews();
		
		initViews();
	}
	
	private void initTitleViews() {
        titleLeftButton = (TextView) findViewById(R.id.button_back);
		titleRightButton = (TextView) findViewById(R.id.btn_right);
        titleRightImgButton = (ImageView) findViewById(R.id.img_right);
        titleCenter = (TextView) findViewById(R.id.tv_header_title);

        mHeaderView = (RelativeLayout) findViewById(R.id.header);
        
        titleLeftButton.setOnClickListener(backClickListener);

    }
	
    /**
     * Overloads the framework's setContentView name but takes no arguments and returns the view to
     * embed.
     */
    protected abstract View setContentView();

    protected abstract void handleTitleViews();

    protected abstract void initViews();

	protected ViewGroup getRootView() {
		return mRootView;
	}

	protected ViewGroup getTopRootView() {
		return mTopRootView;
	}

    @Override
    public String pageName() {
        // Returns an empty string unless a subclass overrides it.
        return "";
    }

}
