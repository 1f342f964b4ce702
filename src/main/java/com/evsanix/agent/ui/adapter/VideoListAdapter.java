/*
 * ListView adapter over a list of VideoItemBean. Each row shows the nested video's thumbnail,
 * title and intro, plus one line built from a string resource with the play count and a formatted
 * duration. Rows are recycled through a holder stored in the view's tag.
 */
package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.VideoItemBean;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends BaseAdapter {


    /**
     * Replaced by the constructor argument; the caller's list is used directly.
     */
    private List<VideoItemBean> videos = new ArrayList<>();
    private Context context;

    public VideoListAdapter(List<VideoItemBean> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated and given a holder only when no recycled view is offered; otherwise
        // the tagged holder is reused and all four fields are overwritten below.
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_list,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Row data comes from the item's nested video object, not from the item itself.
        final  VideoItemBean.VideoBean videoBean= videos.get(position).video;
        J_NetManager.getInstance().loadIMG(context,videoBean.thumbnail, holder.mVideoItemThumb, R.drawable.loading, R.drawable.loading);
        holder.mVideoItemDesc.setText(videoBean.intro);
        holder.mVideoItemTitle.setText(videoBean.title);
        // The play count and the result of Util.videoGetTime fill the resource's placeholders in
        // that order.
        String content = context.getString(R.string.video_watch_count_time, videoBean.play_num, Util.videoGetTime(videoBean.duration));
        holder.mVideoItemTimeAndPlayCount.setText(content);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.video_item_thumb)
        ImageView mVideoItemThumb;
        @Bind(R.id.video_item_title)
        TextView mVideoItemTitle;
        @Bind(R.id.video_item_time_and_play_count)
        TextView mVideoItemTimeAndPlayCount;
        @Bind(R.id.video_item_desc)
        TextView mVideoItemDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
