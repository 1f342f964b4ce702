package com.evsanix.agent.ui.adapter;

import android.content.Context;

import com.evsanix.agent.data.entity.VideoItemBean;

import java.util.List;

/**
 * Grid adapter for the "more videos" box of the play screen. Its cells are the rows of the video
 * list, so it shows the same thumbnail, title, count and intro.
 */
public class RecommendVideoAdapter extends VideoListAdapter {

    public RecommendVideoAdapter(List<VideoItemBean> videos, Context context) {
        super(videos, context);
    }
}
