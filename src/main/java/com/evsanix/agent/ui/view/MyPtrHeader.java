/*
 * A pull-to-refresh header for PtrFrameLayout. Each constructor inflates a layout into this view,
 * binds its views and builds two opposite 180-degree arrow rotations. The PtrUIHandler callbacks
 * then move the arrow, progress bar and label through the reset, prepare, refreshing and complete
 * states. onUIPositionChange flips the arrow and changes the label when a touch-driven pull
 * crosses the refresh offset.
 */
package com.evsanix.agent.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class MyPtrHeader extends FrameLayout implements PtrUIHandler {
	@Bind(R.id.pull_to_refresh_progress) ProgressBar pullToRefreshProgress;
	@Bind(R.id.pull_to_refresh_image) ImageView pullToRefreshImage;
	@Bind(R.id.pull_to_refresh_text) TextView pullToRefreshText;
	@Bind(R.id.pull_to_refresh_sub_text) TextView pullToRefreshSubText;

	/**
	 * Milliseconds used by initAnimations. Changing it after construction does not alter
	 * animations already built.
	 */
	private int animationDuration = 150;

	private RotateAnimation flipToRefreshAnimation;
	private RotateAnimation flipBackAnimation;

	public MyPtrHeader(Context context) {
		super(context);
		initView();
	}

	public MyPtrHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public MyPtrHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	protected void initView() {
		initAnimations();
		View header = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_header_vertical, this);
		// Binding has to happen before the lines below, because they use the bound fields.
		ButterKnife.bind(this, header);
		// default is a rotating image
		pullToRefreshImage.setImageResource(R.drawable.indicator_arrow);

		resetViews();
	}

	private void initAnimations() {
		// Rotates about the view's centre (0.5 of its own size). With fillAfter the arrow keeps
		// its end angle until another animation runs or clearAnimation is called.
		flipToRefreshAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipToRefreshAnimation.setInterpolator(new LinearInterpolator());
		flipToRefreshAnimation.setDuration(animationDuration);
		flipToRefreshAnimation.setFillAfter(true);

		flipBackAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipBackAnimation.setInterpolator(new LinearInterpolator());
		flipBackAnimation.setDuration(animationDuration);
		flipBackAnimation.setFillAfter(true);
	}

	private void resetViews() {
		hideArrow();
		pullToRefreshProgress.setVisibility(View.INVISIBLE);
	}

	private void hideArrow() {
		// Clearing the animation drops the kept fillAfter angle, so the arrow reappears unrotated.
		pullToRefreshImage.clearAnimation();
		pullToRefreshImage.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onUIReset(PtrFrameLayout ptrFrameLayout) {
		resetViews();
	}

	@Override
	public void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {
		pullToRefreshProgress.setVisibility(View.INVISIBLE);
		pullToRefreshImage.setVisibility(View.VISIBLE);
		pullToRefreshText.setVisibility(View.VISIBLE);
		pullToRefreshText.setText(R.string.pull_to_refresh_pull_label_down);
	}

	@Override
	public void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
		hideArrow();
		pullToRefreshProgress.setVisibility(View.VISIBLE);
		pullToRefreshText.setVisibility(View.VISIBLE);
		pullToRefreshText.setText(R.string.pull_to_refresh_refreshing_label);
	}

	@Override
	public void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
		hideArrow();
		pullToRefreshProgress.setVisibility(View.INVISIBLE);
		pullToRefreshText.setVisibility(View.VISIBLE);
		pullToRefreshText.setText(R.string.pull_to_refresh_pull_label_down);
	}

	/**
	 * Flips the arrow and updates the text when the pull crosses the refresh offset
	 * while the user is still touching.
	 */
	@Override
	public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status,
			PtrIndicator ptrIndicator) {

		final int offsetToRefresh = frame.getOffsetToRefresh();
		final int currentPos = ptrIndicator.getCurrentPosY();
		final int lastPos = ptrIndicator.getLastPosY();

		// Example with offset 100: a move from 105 to 95 crosses downward and flips the arrow
		// back. A move from 90 to exactly 100 matches neither branch. A later move from 100 to 110
		// matches the upward branch, because lastPos is less than or equal to the offset.
		if (currentPos < offsetToRefresh && lastPos >= offsetToRefresh) {
			// Only a finger-driven pull in prepare status flips the arrow. Position changes during
			// release or refresh leave it alone.
			if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
				updatePullDownText(frame);

				if (pullToRefreshImage != null) {
					pullToRefreshImage.clearAnimation();
					pullToRefreshImage.startAnimation(flipBackAnimation);
				}
			}
		} else if (currentPos > offsetToRefresh && lastPos <= offsetToRefresh) {
			if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
				updateRefreshingText(frame);

				if (pullToRefreshImage != null) {
					pullToRefreshImage.clearAnimation();
					pullToRefreshImage.startAnimation(flipToRefreshAnimation);
				}
			}
		}
	}

	/**
	 * When frame.isPullToRefresh() is true the label is left unchanged here.
	 */
	private void updateRefreshingText(PtrFrameLayout frame) {
		// only when the frame does not refresh right on pull
		if (!frame.isPullToRefresh()) {
			pullToRefreshText.setVisibility(View.VISIBLE);
			pullToRefreshText.setText(R.string.pull_to_refresh_refreshing_label);
		}
	}

	private void updatePullDownText(PtrFrameLayout frame) {
		pullToRefreshText.setVisibility(View.VISIBLE);
		pullToRefreshText.setText(R.string.pull_to_refresh_pull_label_down);
	}
}
