/*
 * Handles a tap on a download row in two modes. While delete boxes show, the tap toggles the
 * entity's id in the checked set, posts eventbus_del_video_select and redraws. Otherwise position,
 * compared with the download status values, picks an action: start, stop, or playback in
 * VideoPlayActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoadStatus;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.j_libs.utils.J_NetUtil;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;
import com.evsanix.agent.ui.adapter.VideoDownloadAdapter;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

public class VideoDownloadItemClickListener extends J_OnViewClickListener {
    final VideoDownloadAdapter adapter;
    final VodDownLoadEntity entity;
    /**
     * Compared against VodDownLoadStatus values in onViewClick rather than used as a list index.
     */
    final int position;

    public VideoDownloadItemClickListener(VideoDownloadAdapter adapter, VodDownLoadEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onViewClick(View v) {
        if (VideoDownloadAdapter.isShowDelBox(adapter)) {
            if (VideoDownloadAdapter.getCheckedIds(adapter).contains(entity.getDownLoadId())) {
                VideoDownloadAdapter.getCheckedIds(adapter).remove(entity.getDownLoadId());
            } else {
                VideoDownloadAdapter.getCheckedIds(adapter).add(entity.getDownLoadId());
            }

            EventInf eventInf = new EventInf();
            eventInf.id = R.id.eventbus_del_video_select;
            // This event carries no payload; the checked set itself holds the selection.
            EventBus.getDefault().post(eventInf);
            adapter.notifyDataSetChanged();
        } else {
            // FAILED, DENY, or STOP with a nonzero getnStopStatus asks for a start; STOP with a
            // zero stop status falls through to the stop branch below.
            if (position == VodDownLoadStatus.FAILED.getStatus() || (position == VodDownLoadStatus.STOP.getStatus() && entity.getnStopStatus() != 0) || position == VodDownLoadStatus.DENY.getStatus()) {
                // isCacheByMobileNet is tested first, so Wi-Fi is checked only when caching over
                // mobile data is off.
                if (SharedPreferencesUtils.isCacheByMobileNet() || J_NetUtil.isWIFINetWork(VideoDownloadAdapter.getContext(adapter))) {
                    EventInf eventInf = new EventInf();
                    eventInf.id = R.id.eventbus_video_download_start;
                    eventInf.obj = entity.getDownLoadId();
                    EventBus.getDefault().post(eventInf);
                } else {
                    // With neither allowed, the start waits for the dialog;
                    // VideoStartConfirmListener posts the same start event once the user confirms.
                    new CustomDialog(VideoDownloadAdapter.getContext(adapter), new VideoStartConfirmListener(this), "");
                }
            } else if (position == VodDownLoadStatus.BEGIN.getStatus() || position == VodDownLoadStatus.START.getStatus() || (position == VodDownLoadStatus.STOP.getStatus() && entity.getnStopStatus() == 0)) {
                EventInf eventInf = new EventInf();
                eventInf.id = R.id.eventbus_video_download_stop;
                eventInf.obj = entity.getDownLoadId();
                EventBus.getDefault().post(eventInf);
            } else if (position == VodDownLoadStatus.FINISH.getStatus()) {
                // Reached only for FINISH; a status that matches none of the three branches leaves
                // the tap ignored.
                Intent intent = new Intent(VideoDownloadAdapter.getContext(adapter), VideoPlayActivity.class);
                intent.putExtra("vodId", entity.getDownLoadId());
                intent.putExtra("title", entity.getVodSubject());
                VideoDownloadAdapter.getContext(adapter).startActivity(intent);
            }
        }
    }
}
