/*
 * Runs when deletion is confirmed. It removes each selected id's entry from the download list,
 * posts the selected ids in an event, and then returns the screen to its non-edit state.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.activity.video.VideoDownloadActivity;

import org.greenrobot.eventbus.EventBus;

class VideoDownloadDeleteConfirmListener extends J_OnViewClickListener {
  final VideoDownloadActivityClickListener parent;

  VideoDownloadDeleteConfirmListener(VideoDownloadActivityClickListener parent) {
    this.parent = parent;
  }

  @Override public void onViewClick(View view) {
    for (String id : VideoDownloadActivity.getSelectedList(parent.activity)) {
      // For each id only the first matching entry is removed. The break ends the scan right after
      // the removal, so indices shifted by it are never read.
      for (int i = 0; i < VideoDownloadActivity.getDownloadList(parent.activity).size(); i++) {
        if (id.equals(VideoDownloadActivity.getDownloadList(parent.activity).get(i).getDownLoadId())) {
          VideoDownloadActivity.getDownloadList(parent.activity).remove(i);
          break;
        }
      }
    }
    EventInf eventInf = new EventInf();
    eventInf.id = R.id.eventbus_video_del_list;
    // The event carries the selection list object itself, and that same list is cleared at the end
    // of this method.
    eventInf.obj = VideoDownloadActivity.getSelectedList(parent.activity);
    EventBus.getDefault().post(eventInf);
    // Resetting these four pieces together matches the exit from edit mode in the screen's click
    // listener.
    parent.activity.mVideoDownloadDelBox.setVisibility(View.GONE);
    VideoDownloadActivity.getDownloadAdapter(parent.activity).setShowDelBox(false);
    parent.activity.titleRightButton.setText(R.string.edit);
    parent.activity.mVideoDownloadDel.setText(R.string.sure_del);
    VideoDownloadActivity.getSelectedList(parent.activity).clear();
  }
}
