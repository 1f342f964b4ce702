/*
 * Confirm handler for the dialog VideoPlayClickListener opens when caching is not allowed
 * directly; a click starts the download for that listener's activity.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;

class CacheConfirmListener extends J_OnViewClickListener {
    final VideoPlayClickListener parentListener;
    CacheConfirmListener(VideoPlayClickListener parentListener){
        super();
        this.parentListener=parentListener;
    }

    @Override
    public void onViewClick(View view) {
        VideoPlayActivity.startDownload(parentListener.activity);
    }
}
