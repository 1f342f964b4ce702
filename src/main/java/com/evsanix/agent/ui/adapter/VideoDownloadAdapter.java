/*
 * RecyclerView adapter for video download records, showing title, percent done, size, thumbnail, a
 * status icon and, in delete mode, a check mark. The caller's entity list and checked-id list are
 * kept as given, so edits the caller makes to them appear on the next bind. The static accessors
 * let the long-click and item-click listeners read the context, the checked ids and the
 * delete-mode flag. Toggling delete mode with setShowDelBox redraws every row.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoadStatus;
import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.VideoDownloadItemClickListener;
import unnamed.VideoDownloadLongClickListener;

public class VideoDownloadAdapter extends RecyclerView.Adapter<VideoDownloadAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument; only the constructor's list is ever
     * read.
     */
    private List<VodDownLoadEntity> entities = new ArrayList<>();
    private Context context;
    private boolean showDelBox = false;
    /**
     * Holds download ids; a row shows the checked icon exactly when its entity's download id is in
     * this list.
     */
    private List<String> checkedIds = new ArrayList<>();
    public VideoDownloadAdapter(List<VodDownLoadEntity> entities,Context context,List<String> checkedIds) {
        this.entities = entities;
        this.context = context;
        this.checkedIds = checkedIds;
    }

    // Accessors used by the item click listeners.
    public static Context getContext(VideoDownloadAdapter adapter) {
        return adapter.context;
    }

    public static List<String> getCheckedIds(VideoDownloadAdapter adapter) {
        return adapter.checkedIds;
    }

    public static boolean isShowDelBox(VideoDownloadAdapter adapter) {
        return adapter.showDelBox;
    }

    public void setShowDelBox(boolean showDelBox){
        this.showDelBox = showDelBox;
        // Rebinds all rows so the check box appears or disappears on every visible item at once.
        notifyDataSetChanged();
    }

    @Override
    public VideoDownloadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_download_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(VideoDownloadAdapter.ViewHolder viewHolder, int position) {
        // Position must be below entities.size(), which getItemCount reports to the RecyclerView.
        final VodDownLoadEntity entity = entities.get(position);
        viewHolder.mVideoDownloadTitle.setText(entity.getVodSubject());
        viewHolder.mVideoDownloadProgress.setText(entity.getnPercent() + "%");
        viewHolder.mVideoDownloadProgressbar.setProgress(entity.getnPercent());
        //单位：M
        viewHolder.mVideoDownloadFileSize.setText(String.format("%.2f M", entity.getnLength() / 1024d / 1024d));

        // The thumbnail URL is looked up with the entity's download id and the "imgUrl" key; the
        // loading drawable is passed as both the placeholder and the error image.
        J_NetManager.getInstance().loadIMG(context, SharedPreferencesUtils.get(entity.getDownLoadId(), "imgUrl", ""),
               viewHolder.mVideoDownloadImg,R.drawable.loading,R.drawable.loading);
        // Visibility is set on every bind because recycled holders keep the state of the row they
        // showed before.
        if (showDelBox){
            viewHolder.mItemVideoDownloadCheck.setVisibility(View.VISIBLE);
        }else{
            viewHolder.mItemVideoDownloadCheck.setVisibility(View.GONE);
        }

        // The check icon is set even while the box is hidden, so it is already correct when delete
        // mode turns on.
        if (checkedIds.contains(entity.getDownLoadId())){
            viewHolder.mItemVideoDownloadCheck.setImageResource(R.drawable.icon_checked);
        }else{
            viewHolder.mItemVideoDownloadCheck.setImageResource(R.drawable.icon_unchecked);
        }

        //状态
        int status = entity.getnStatus();
        // FINISH hides the icon. STOP shows waiting when getnStopStatus is 0 and pause otherwise.
        // BEGIN or START shows downloading. Any other status shows waiting.
        if (status == VodDownLoadStatus.FINISH.getStatus()) {
            viewHolder.mVideoDownloadStateImg.setVisibility(View.GONE);
        } else {
            viewHolder.mVideoDownloadStateImg.setVisibility(View.VISIBLE);
            if (status == VodDownLoadStatus.STOP.getStatus()) {
                if (entity.getnStopStatus() == 0) {
                    viewHolder.mVideoDownloadStateImg.setImageResource(R.drawable.icon_download_waiting);
                } else {
                    viewHolder.mVideoDownloadStateImg.setImageResource(R.drawable.icon_download_pause);
                }
            } else if (status == VodDownLoadStatus.BEGIN.getStatus() ||
                    status == VodDownLoadStatus.START.getStatus()) {
                viewHolder.mVideoDownloadStateImg.setImageResource(R.drawable.icon_downloading);
            } else {
                viewHolder.mVideoDownloadStateImg.setImageResource(R.drawable.icon_download_waiting);
            }
        }

        // The listeners capture the entity and the status read in this bind, so a click acts on
        // the status as of the last bind, not the entity's current one.
        viewHolder.itemView.setOnLongClickListener(new VideoDownloadLongClickListener(this,entity));
        viewHolder.itemView.setOnClickListener(new VideoDownloadItemClickListener(this,entity, status));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.video_download_img)
        ImageView mVideoDownloadImg;
        @Bind(R.id.video_download_state_img)
        ImageView mVideoDownloadStateImg;
        @Bind(R.id.video_download_title)
        TextView mVideoDownloadTitle;
        @Bind(R.id.video_download_progressbar)
        ProgressBar mVideoDownloadProgressbar;
        @Bind(R.id.video_download_progress)
        TextView mVideoDownloadProgress;
        @Bind(R.id.video_download_file_size)
        TextView mVideoDownloadFileSize;
        @Bind(R.id.item_video_download_check)
        ImageView mItemVideoDownloadCheck;
        /**
         * Hides the inherited itemView field but is set to the same view in the constructor, so
         * both refer to the row root.
         */
        View itemView;
        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
