/*
 * Long press on a download row creates a delete confirmation CustomDialog, wired to
 * VideoDeleteConfirmListener, but only while the delete boxes are hidden.
 */
package unnamed;

import android.view.View;

import com.gensee.download.VodDownLoadEntity;
import com.evsanix.agent.ui.adapter.VideoDownloadAdapter;
import com.evsanix.agent.ui.view.CustomDialog;

public class VideoDownloadLongClickListener implements View.OnLongClickListener {
    final VideoDownloadAdapter adapter;
    final VodDownLoadEntity entity;

    public VideoDownloadLongClickListener(VideoDownloadAdapter adapter, VodDownLoadEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!VideoDownloadAdapter.isShowDelBox(adapter)) {
            new CustomDialog(
                    VideoDownloadAdapter.getContext(adapter), new VideoDeleteConfirmListener(this));
            // True consumes the long press; while the boxes show, false leaves it unhandled.
            return true;
        }
        return false;
    }
}
