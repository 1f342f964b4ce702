/*
 * Confirm handler for the dialog built by MobileNetDialogRunnable. On click it asks the activity's
 * play presenter to play the activity's vod id, finding the activity through that runnable.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;

class PlayConfirmListener extends J_OnViewClickListener{
    final MobileNetDialogRunnable parentRunnable;
    PlayConfirmListener(MobileNetDialogRunnable parentRunnable){
        super();
        this.parentRunnable=parentRunnable;
    }

    @Override
    public void onViewClick(View view) {
        VideoPlayActivity.getPlayPresenter(parentRunnable.activity).play(VideoPlayActivity.getVodId(parentRunnable.activity));
    }
}
