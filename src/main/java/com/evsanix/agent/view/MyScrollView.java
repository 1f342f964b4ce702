/*
 * ScrollView that reports each vertical scroll offset to an OnScrollListener and tracks whether
 * scrolling is still moving. While a listener is set, the first scroll change starts a background
 * ScrollListener thread. That thread polls the last offset recorded by onScrollChanged until the
 * offset stops changing, then clears isScrolling. The view also records whether a finger is down
 * and flags programmatic smooth scrolls for 250 ms.
 */
package com.evsanix.agent.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    ScrollListener scrollListener;
    private OnScrollListener onScrollListener;
    /**
     * Written by both the UI thread and the watcher thread, hence volatile. It is true from the
     * first reported scroll until the watcher sees no movement.
     */
    public volatile boolean isScrolling = false;
    /**
     * Holds the latest offsets from onScrollChanged, which the watcher thread reads.
     */
    private volatile int lastX;
    private volatile int lastY;
    public boolean isTouching = false;
    public boolean smooth = false;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        lastX = l;
        lastY = t;
        // Without a listener no watcher starts, so isScrolling stays false.
        if (onScrollListener != null) {
            onScrollStart();
            onScrollListener.onScroll(t);
        }
    }

    private void onScrollFinished() {
    }

    /**
     * Starts at most one watcher at a time, seeded with the current offset. Later changes only
     * update lastX and lastY for it to compare.
     */
    private void onScrollStart() {
        if (!isScrolling) {
            isScrolling = true;
            scrollListener = new ScrollListener(getScrollX(), getScrollY());
            scrollListener.start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Masking strips the pointer index bits. Only down, up and cancel change isTouching; other
        // actions fall through.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
            case MotionEvent.ACTION_UP:
                isTouching = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    /**
     * Reads the last reported scroll position every 500 ms. When two consecutive reads match,
     * it clears isScrolling, so the next change starts a new watcher.
     */
    class ScrollListener extends Thread {
        public int oldX;
        public int oldY;

        public ScrollListener(int oldx, int oldy) {
            this.oldX = oldx;
            this.oldY = oldy;
        }

        @Override
        public void run() {
            while (isScrolling) {
                try {
                    // An interruption is printed and the loop carries on, so the thread ends only
                    // when movement stops.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                int newX = lastX;
                int newY = lastY;
                // Example: a change to y=100 seeds oldY=100. At 500 ms lastY is 300, so oldY
                // becomes 300. At 1000 ms it is still 300, so isScrolling clears and the loop
                // ends.
                if (newX == oldX && newY == oldY) {
                    onScrollFinished();
                    isScrolling = false;
                } else {
                    oldX = newX;
                    oldY = newY;
                }
            }
        }
    }

    /**
     * smooth stays true for 250 ms after the call. new Handler() binds to the calling thread's
     * looper, so call this on the UI thread.
     */
    public final void _smoothScrollTo(int x, int y) {
        smooth = true;
        smoothScrollTo(x, y);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smooth = false;
            }
        }, 250);
    };


}
