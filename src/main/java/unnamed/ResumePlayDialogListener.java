/*
 * Confirm handler for the mobile-network dialog opened by the pause/resume buttons in
 * VideoPlayClickListener. On click it calls resumeOrPause on the play presenter with the
 * activity's vod id.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;

class ResumePlayDialogListener extends J_OnViewClickListener{
    final VideoPlayClickListener parentListener;
    ResumePlayDialogListener(VideoPlayClickListener parentListener){
        super();
        this.parentListener =parentListener;
    }

    @Override
    public void onViewClick(View view) {
        VideoPlayActivity.getPlayPresenter(parentListener.activity).resumeOrPause(VideoPlayActivity.getVodId(parentListener.activity));
    }
}
