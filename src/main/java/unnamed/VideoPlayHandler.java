/*
 * Message handler for the video activity. What 1 hides the brightness, volume and seek overlays
 * together; what 2 seeks the player to the activity's stored seek position and then clears the
 * seeking flag. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evsanix.agent.ui.activity.video.VideoPlayActivity;

public class VideoPlayHandler extends Handler {
    final VideoPlayActivity activity;
    public VideoPlayHandler(VideoPlayActivity activity) {
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                    activity. mBrightnessLayout.setVisibility(View.GONE);
                    activity.mVolumeLayout.setVisibility(View.GONE);
                    activity.mVideoDetailSeekBox.setVisibility(View.GONE);
                break;
            case 2:
                // The seek target is read when the message is handled, not when it was sent.
                VideoPlayActivity.getPlayPresenter(activity).seekTo(VideoPlayActivity.getSeekPosition(activity));
                activity.setSeeking(activity,false);
                break;
        }
    }
}
