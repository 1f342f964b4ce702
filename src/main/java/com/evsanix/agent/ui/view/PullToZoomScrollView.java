/*
 * A ScrollView that grows its first content child while the user drags down from the top, then
 * animates it back on release. onMeasure records the child's base height once. onTouchEvent
 * measures the downward pull while scrollY is at most 0 and passes a quarter of it, negated, to
 * setT, which resizes the child. reboundToTop animates the "t" property through setT back toward
 * 0. onScrollChanged records scrollY for the touch check, pins the view to the top while pulling
 * and forwards changes to the optional listener.
 */
package com.evsanix.agent.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class PullToZoomScrollView extends ScrollView {
    private OnScrollChangedListener scrollChangedListener;

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
    }

    /**
     * 记录ScrollView当前的Y位置
     */
    private int scrollY = 0;

    /**
     * 记录首次按下时Y坐标的值
     */
    private float downY = 0;

    /**
     * 是否正在下拉伸缩
     */
    private boolean pulling;

    /**
     * 是否已记录下拉起点
     */
    private boolean touchStarted;

    /**
     * 记录手指下拉的距离
     */
    private float pullDistance = 0;

    /**
     * 记录屏幕的高度
     */
    private int screenHeight;

    /**
     * ScrollView中作为根布局的LinearLayout
     */
    private LinearLayout contentLayout;

    /**
     * 用于回弹效果的动画
     */
    private ObjectAnimator reboundAnimator;

    /**
     * 是否已经初始化过
     */
    private boolean initialized;

    /**
     * 被缩放的View
     */
    private ViewGroup zoomView;

    /**
     * 被缩放View的初始高度
     */
    private int zoomHeight;

    /**
     * 构造方法
     */
    public PullToZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns off the built-in over-scroll effect.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!initialized) {
            // Requires the first child to be a LinearLayout whose first child is a ViewGroup.
            // Otherwise the casts throw.
            contentLayout = (LinearLayout) getChildAt(0);
            zoomView = (ViewGroup) contentLayout.getChildAt(0);

            // Example: a measured height of 300 gives zoomHeight 245 and a starting layout height
            // of 325. The initialized flag keeps later measures from repeating this.
            zoomHeight = zoomView.getMeasuredHeight() - 55;
            zoomView.getLayoutParams().height = zoomHeight + 80;
            initialized = true;
        }
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (scrollY <= 0) {
                    // The start point is taken at the first move seen at the top, not at
                    // ACTION_DOWN, so pullDistance counts from there.
                    if (!touchStarted) {
                        downY = event.getY();
                        touchStarted = true;
                    }
                    pullDistance = event.getY() - downY;
                    if (pullDistance > 0) {
                        pulling = true;
                        // The cast binds to -pullDistance before the integer division. Example:
                        // pullDistance 100.7 gives (int) -100.7 = -100, and -100 / 4 = -25.
                        setT((int) - pullDistance / 4);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    reboundToTop();
                    pulling = false;
                }
                touchStarted = false;
                break;
        }
        // The event is always passed on, so ordinary scrolling keeps working alongside the zoom.
        return super.onTouchEvent(event);
    }

    /**
     * 下拉时按下拉距离增加被缩放View的高度，供回弹动画通过属性"t"调用
     */
    public void setT(int value) {
        // Keeps the content at the top while the height changes.
        scrollTo(0, 0);
        // Example: value -25 with zoomHeight 245 sets the height to 245 + 25 + 80 = 350. A value
        // of 0 or more leaves the height unchanged.
        if (value < 0) {
            zoomView.getLayoutParams().height = zoomHeight - value + 80;
            zoomView.requestLayout();
        }
    }

    /**
     * 回弹至初始状态
     */
    private void reboundToTop() {
        // A rebound that is already running is left alone rather than restarted.
        if (reboundAnimator == null || !reboundAnimator.isRunning()) {
            // ObjectAnimator reaches setT through the "t" property name. It starts from the same
            // quarter-distance value the last move applied.
            reboundAnimator = ObjectAnimator.ofInt(this, "t", (int) -pullDistance / 4, 0);
            reboundAnimator.setDuration(150);
            reboundAnimator.start();
        }
    }

    /**
     * 记录滚动坐标，下拉伸缩时保持在顶部
     */
    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(this, left, top, oldLeft, oldTop);
        }

        // onTouchEvent reads this to decide whether the view is at the top.
        scrollY = top;
        if (top > zoomHeight || top < 0) {}
        else if (!pulling) {
        }
        // While a pull is active, any scroll is snapped back to the top so only the zoom view
        // moves.
        if (pulling) {
            scrollTo(0, 0);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }
}
