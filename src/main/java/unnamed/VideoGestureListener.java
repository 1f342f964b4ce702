/*
 * Turns touch gestures on the video area into player actions. A confirmed single tap toggles the
 * control bars for the current orientation. A scroll changes volume or brightness when it is
 * vertical and starts near a screen edge; otherwise it seeks. A double tap toggles play and pause.
 * Seeking and double-tap playback run only when mobile-network caching is allowed or Wi-Fi is on.
 * Without that, a double tap opens a confirm dialog handled by ResumeOnConfirmListener.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.j_libs.utils.J_NetUtil;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.SharedPreferencesUtils;

/**
 * 视频播放手势事件监听
 */
public class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final VideoPlayActivity activity;
    public VideoGestureListener(VideoPlayActivity activity){
        this.activity=activity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Portrait always hides the full-screen bars and toggles the bottom bar and back button as
        // a pair; landscape does the mirror. Only the bottom bar's visibility is read, so its
        // partner follows it.
        if (activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT) //竖屏
        {//顶部和右下角播放按钮不需要出现
            activity.mVideoPlayTopFull.setVisibility(View.GONE);
            activity.mVideoPlayBottomFull.setVisibility(View.GONE);
            if (activity.mVideoPlayBottom.getVisibility() != View.VISIBLE) {
                activity.mVideoPlayBottom.setVisibility(View.VISIBLE);
                activity.mVideoPlayBack.setVisibility(View.VISIBLE);
            } else {
                activity.mVideoPlayBottom.setVisibility(View.GONE);
                activity.mVideoPlayBack.setVisibility(View.GONE);
            }
        } else { //横屏
            activity. mVideoPlayBottom.setVisibility(View.GONE);
            activity.  mVideoPlayBack.setVisibility(View.GONE);
            if (activity.mVideoPlayBottomFull.getVisibility() != View.VISIBLE) {
                activity.mVideoPlayBottomFull.setVisibility(View.VISIBLE);
                activity.  mVideoPlayTopFull.setVisibility(View.VISIBLE);
            } else {
                activity.mVideoPlayBottomFull.setVisibility(View.GONE);
                activity. mVideoPlayTopFull.setVisibility(View.GONE);
            }
        }
        return true;
    }
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float downX = e1.getX();
        float moveX = e2.getX();
        float downY = e1.getY();
        float moveY = e2.getY();
        int screenWidth, screenHeight;
        Display display=activity. getWindowManager().getDefaultDisplay();
        Point size=new Point();
        display.getSize(size);
        screenWidth=size.x;
        screenHeight=size.y;
        // Vertical drag as a share of screen height, positive when dragging up: on a
        // 1920-pixel-high screen, moving from y=1200 to y=720 gives 480/1920 = 0.25.
        float percent = (downY - moveY) / screenHeight;
        //上下滑动  右边调节音量 左边调节亮度
        if (Math.abs(moveX - downX) < Math.abs(downY - moveY) && activity. mVideoDetailSeekBox.getVisibility() == View.GONE) {
            // This branch runs for a mostly vertical drag while the seek box is hidden. With width
            // 1080, a start past x=810 changes volume and a start before x=270 changes brightness;
            // the middle half does nothing.
            if (downX > (screenWidth * 3.0 / 4)) {
                VideoPlayActivity.adjustVolumeBy(activity, percent);
            } else if (downX < (screenWidth * 1.0 / 4)) {
                VideoPlayActivity.adjustBrightnessBy(activity, percent);
            }
        } else if (activity. mVolumeLayout.getVisibility() == View.GONE && activity.mBrightnessLayout.getVisibility() == View.GONE){
            // Other drags seek only while neither the volume nor the brightness overlay is
            // visible. The offset is the total x travel from the first touch: a drag from x=100 to
            // x=400 passes 300.
            if (SharedPreferencesUtils.isCacheByMobileNet() || J_NetUtil.isWIFINetWork(activity.mContext)) {
                VideoPlayActivity.seekBy(activity, moveX - downX);
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        //双击播放
        //判断权限
        if (SharedPreferencesUtils.isCacheByMobileNet() || J_NetUtil.isWIFINetWork(activity.mContext)) {
            VideoPlayActivity.getPlayPresenter(activity).resumeOrPause(VideoPlayActivity.getVodId(activity));
            return true;
        }
        // Without the network condition, a double tap only opens the confirm dialog; playback
        // toggles later from its handler. Both paths report the tap as consumed.
        new CustomDialog(activity.mContext, new ResumeOnConfirmListener(this), activity.getString(R.string.sure_play_video_by_mobile_net));
        return true;
    }

}
