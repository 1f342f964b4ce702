/*
 * Feeds every touch on the view to the activity's gesture detector and resets gesture state when
 * the finger lifts. Returning true consumes every event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.evsanix.agent.ui.activity.video.VideoPlayActivity;

public class VideoPlayActivityTouchListener implements View.OnTouchListener {
  final VideoPlayActivity activity;

  public VideoPlayActivityTouchListener(VideoPlayActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTouch(View view, MotionEvent event) {
    //将触屏事件交给GestureDetector处理
    VideoPlayActivity.getGestureDetector(activity).onTouchEvent(event);
    // ACTION_MASK strips the pointer-index bits, so the action compares cleanly against ACTION_UP;
    // the reset comes after the detector has already seen that up event.
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_UP:
        //重置GestureDetector控制器
        VideoPlayActivity.resetGesture(activity);
        break;
    }
    return true;
  }
}
