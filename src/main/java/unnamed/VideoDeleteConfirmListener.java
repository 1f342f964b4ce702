/*
 * Confirm action of the delete dialog opened by a long press: it removes the entity's download id
 * from the adapter's checked set, then posts eventbus_video_download_delete carrying that id on
 * the default EventBus for subscribers.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.adapter.VideoDownloadAdapter;

import org.greenrobot.eventbus.EventBus;

class VideoDeleteConfirmListener extends J_OnViewClickListener {
    final VideoDownloadLongClickListener owner;

    VideoDeleteConfirmListener(VideoDownloadLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onViewClick(View v) {
        VideoDownloadAdapter.getCheckedIds(owner.adapter).remove(owner.entity.getDownLoadId());
        EventInf eventInf = new EventInf();
        eventInf.id = R.id.eventbus_video_download_delete;
        eventInf.obj = owner.entity.getDownLoadId();
        EventBus.getDefault().post(eventInf);
    }
}
