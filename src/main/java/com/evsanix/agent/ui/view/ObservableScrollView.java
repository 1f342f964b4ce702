/*
 * A ScrollView that reports every scroll change to at most one listener. It passes itself with the
 * new and previous x and y offsets.
 */
package com.evsanix.agent.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    
    public interface OnScrollChangeListener {
        
        public void onScrollChanged(ObservableScrollView srcView, int x, int y, int prevX, int prevY);
        
    }
    
    private OnScrollChangeListener scrollListener = null;
    
    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public void setScrollViewListener(OnScrollChangeListener l) {
        // Only one listener is kept: a new one replaces the old, and null stops reporting.
        scrollListener = l;
    }
    
    @Override
    protected void onScrollChanged(int x, int y, int prevX, int prevY) {
        // The base class handles the change first, so the listener sees the view after its own
        // scroll processing.
        super.onScrollChanged(x, y, prevX, prevY);

        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, x, y, prevX, prevY);
        }
    }
}
