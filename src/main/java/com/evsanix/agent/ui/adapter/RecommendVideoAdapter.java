package com.evsanix.agent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.VideoItemBean;

import java.util.List;

/**
 * Grid adapter for the "more videos" box of the play screen. It binds what a row of the video
 * list shows, in a cell that fits a column: the thumbnail above the title and count.
 */
public class RecommendVideoAdapter extends VideoListAdapter {

    public RecommendVideoAdapter(List<VideoItemBean> videos, Context context) {
        super(videos, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_recommend, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        return super.getView(position, convertView, parent);
    }
}
