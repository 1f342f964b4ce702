/*
 * Confirm action of the dialog shown when a start is asked without Wi-Fi or mobile caching
 * allowed; it posts eventbus_video_download_start with the owner's entity id, the same event a
 * direct start sends.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;

import org.greenrobot.eventbus.EventBus;

class VideoStartConfirmListener extends J_OnViewClickListener {
    final VideoDownloadItemClickListener owner;

    VideoStartConfirmListener(VideoDownloadItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClick(View v) {
        EventInf eventInf = new EventInf();
        eventInf.id = R.id.eventbus_video_download_start;
        eventInf.obj = owner.entity.getDownLoadId();
        EventBus.getDefault().post(eventInf);
    }
}
