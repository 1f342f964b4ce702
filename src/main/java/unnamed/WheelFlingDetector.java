/*
 * Turns a vertical fling on the wheel into a fling of the wheel's scroller. The last scroll
 * position is reset to 0 first, so the fling starts where the stored position says it does.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.evsanix.agent.ui.view.wheel.WheelScroller;

public class WheelFlingDetector extends GestureDetector.SimpleOnGestureListener {
    final WheelScroller scroller;

    public WheelFlingDetector(WheelScroller ws) {
        scroller = ws;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        // Returns true without moving anything, so scroll gestures count as handled here.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        WheelScroller.setLastScrollY(scroller, 0);
        // Velocity is negated and only the Y axis moves. The limits of ±Integer.MAX_VALUE leave
        // the fling effectively unbounded, so friction alone ends it.
        WheelScroller.getScroller(scroller).fling(0, WheelScroller.getLastScrollY(scroller), 0, (int) -velocityY, 0,
                0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
        WheelScroller.sendNextMessage(scroller, 0);
        return true;
    }
}
