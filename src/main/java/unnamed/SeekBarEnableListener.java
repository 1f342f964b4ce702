/*
 * Click handler that toggles resume or pause for the activity's vod id through the play presenter.
 * It then enables both the normal and the full-screen seek bar, so both can be dragged after the
 * click.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;

public  class SeekBarEnableListener extends J_OnViewClickListener{
    final VideoPlayActivity activity;
    public SeekBarEnableListener(VideoPlayActivity activity){
        super();
        this.activity=activity;
    }

    @Override
    public void onViewClick(View view) {
        VideoPlayActivity.getPlayPresenter(activity).resumeOrPause(VideoPlayActivity.getVodId(activity));
        activity.mSeekBarPlayViedo.setEnabled(true);
        activity.mSeekbarPlayVideoFull.setEnabled(true);
    }
}
