/*
 * Switches the video list sort tab. The tapped tab is disabled and drawn bold while the other two
 * are enabled and plain, and the matching sort type is set. The list then reloads from page 1.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.fragment.VideoFragment;

/**
 * OnClickListener for 3 TextViews (All, Newest, Most);
 */
public class VideoTabClickListener extends J_OnViewClickListener {

    final VideoFragment fragment;

    public VideoTabClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View v) {
        // Sort types: All sets 1, Newest sets 3 and Most sets 2.
        switch (v.getId()) {
            case R.id.video_list_all:
                // Disabling the selected tab blocks repeat taps on it until another tab is chosen.
                this.fragment.mVideoListAll.setEnabled(false);
                fragment.mVideoListNewest.setEnabled(true);
                fragment.mVideoListMost.setEnabled(true);
                fragment.mVideoListMost.getPaint().setFakeBoldText(false);
                fragment.mVideoListNewest.getPaint().setFakeBoldText(false);
                fragment.mVideoListAll.getPaint().setFakeBoldText(true);
                fragment.setSortType(1);
                break;
            case R.id.video_list_newest:
                this.fragment.mVideoListAll.setEnabled(true);
                fragment.mVideoListNewest.setEnabled(false);
                fragment.mVideoListMost.setEnabled(true);
                fragment.mVideoListMost.getPaint().setFakeBoldText(false);
                fragment.mVideoListNewest.getPaint().setFakeBoldText(true);
                fragment.mVideoListAll.getPaint().setFakeBoldText(false);
                fragment.setSortType(3);
                break;
            case R.id.video_list_most:
                this.fragment.mVideoListAll.setEnabled(true);
                fragment.mVideoListNewest.setEnabled(true);
                fragment.mVideoListMost.setEnabled(false);
                fragment.mVideoListMost.getPaint().setFakeBoldText(true);
                fragment.mVideoListNewest.getPaint().setFakeBoldText(false);
                fragment.mVideoListAll.getPaint().setFakeBoldText(false);
                fragment.setSortType(2);
                break;
        }
        // Runs for any clicked id, even one not matched above, so the list reloads from page 1
        // with the sort type unchanged.
        this.fragment.setCurrentPage(1);
        this.fragment.loadVideos();
    }
}
