/*
 * Handles three controls on the download list screen, chosen by view id. The title button toggles
 * edit mode, select-all fills the selection with every download id, and delete asks for
 * confirmation. Edit mode is read from the delete box's visibility rather than from a separate
 * flag. The selection list, adapter and delete label are shared with the confirm listener this
 * creates.
 */
package unnamed;

import android.view.View;

import com.gensee.download.VodDownLoadEntity;
import com.evsanix.agent.R;
import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.activity.video.VideoDownloadActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.ToastUtil;

public class VideoDownloadActivityClickListener extends J_OnViewClickListener {
  final VideoDownloadActivity activity;

  public VideoDownloadActivityClickListener(VideoDownloadActivity activity) {
    this.activity = activity;
  }

  @Override public void onViewClick(View view) {
    switch (view.getId()) {
      //编辑
      case R.id.btn_right:
        //底部删除框已显示（编辑状态）
        if (activity.mVideoDownloadDelBox.getVisibility() == View.VISIBLE) {
          // Leaving edit mode hides the box and the adapter's check boxes, restores the edit
          // label, and empties the selection so nothing is still selected the next time edit mode
          // opens.
          activity.mVideoDownloadDelBox.setVisibility(View.GONE);
          VideoDownloadActivity.getDownloadAdapter(activity).setShowDelBox(false);
          activity.titleRightButton.setText(R.string.edit);
          VideoDownloadActivity.getSelectedList(activity).clear();
        } else {
          activity.titleRightButton.setText(R.string.cancel);
          activity.mVideoDownloadDelBox.setVisibility(View.VISIBLE);
          VideoDownloadActivity.getDownloadAdapter(activity).setShowDelBox(true);
        }
        break;
      //全选
      case R.id.video_download_del_all:
        // The selection is cleared first, so pressing select-all repeatedly does not add duplicate
        // ids.
        VideoDownloadActivity.getSelectedList(activity).clear();
        for (VodDownLoadEntity entity : VideoDownloadActivity.getDownloadList(activity)) {
          VideoDownloadActivity.getSelectedList(activity).add(entity.getDownLoadId());
        }
        // With an empty download list the count is 0 and the plain label is used; with 3 downloads
        // the label is sure_del_x formatted with 3.
        if (VideoDownloadActivity.getSelectedList(activity).size() <= 0) {
          activity.mVideoDownloadDel.setText(R.string.sure_del);
        } else {
          activity.mVideoDownloadDel.setText(activity.getString(R.string.sure_del_x,
              VideoDownloadActivity.getSelectedList(activity).size()));
        }
        VideoDownloadActivity.getDownloadAdapter(activity).notifyDataSetChanged();
        break;
      //删除
      case R.id.video_download_del:
        if (VideoDownloadActivity.getSelectedList(activity).size() > 0) {
          // The confirm listener holds this listener and reaches the activity through it.
          new CustomDialog(activity.mContext,
              new VideoDownloadDeleteConfirmListener(this));
        } else {
          // With nothing selected, no dialog opens and a short toast is shown instead.
          ToastUtil.showShortToast("请至少选择一个删除对象");
        }
        break;
    }
  }
}
