/*
 * When run, hides the progress dialog and then shows a CustomDialog with the
 * play-over-mobile-network message. Its confirm handler, PlayConfirmListener, reaches the activity
 * through this runnable and plays the current vod id.
 */
package unnamed;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.ui.view.LoadingDialog;

public class MobileNetDialogRunnable implements Runnable {
    final VideoPlayActivity activity;
    public MobileNetDialogRunnable(VideoPlayActivity activity){
        this.activity=activity;
    }

    @Override
    public void run() {
        LoadingDialog.hideProgressDialog();
        new CustomDialog(activity.mContext, new PlayConfirmListener(this),
                activity.getString(R.string.sure_play_video_by_mobile_net));
    }
}
