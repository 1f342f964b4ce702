/*
 * Keeps both time labels in step with the seek bar and seeks the player when a drag ends, but only
 * if mobile-network caching is allowed or Wi-Fi is on.
 */
package unnamed;

import android.widget.SeekBar;

import com.evsanix.agent.j_libs.utils.J_NetUtil;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.utils.Util;

/**
 *   视频拖动进度条监听器
 */
public  class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VideoPlayActivity activity;
    public  VideoSeekBarListener(VideoPlayActivity activity){
        this.activity=activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is divided by 1000 with truncation, so 65500 becomes 65; that value feeds both
        // the portrait and the full-screen label.
        int time = progress / 1000;
        activity.mNowTimeTextview.setText(Util.videoGetTime(time));
        activity.mPlayNowTimeFull.setText(Util.videoGetTime(time));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // When this check fails, the bar keeps its new position but the player does not move.
        if (SharedPreferencesUtils.isCacheByMobileNet() || J_NetUtil.isWIFINetWork(activity.mContext)) {
            int progress = seekBar.getProgress();
            VideoPlayActivity.getPlayPresenter(activity).seekTo(progress);
        }
    }

}
