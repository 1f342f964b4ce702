/*
 * Looks up a VideoFragment's title, video list and three tab text views in the source and stores
 * each on the target, failing with the quoted description if an id is missing. The video list also
 * gets a VideoItemClickListener as its item-click handler. unbind sets all five view fields to
 * null.
 */
package com.evsanix.agent.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

import unnamed.VideoItemClickListener;

public class VideoFragment$$ViewBinder<T extends com.evsanix.agent.ui.fragment.VideoFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title,
                "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        // The list view is looked up once and used twice: it is stored as mVideoList, and it is
        // cast to AdapterView to receive the click listener, which is given both this binder and
        // the target.
        View view = finder.findRequiredView(source, R.id.video_list,
                "field 'mVideoList' and method 'onItemClick'");
        target.mVideoList = finder.castView(view, R.id.video_list, "field 'mVideoList'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new VideoItemClickListener(this, target));
        target.mVideoListAll = finder.castView(finder.<View>findRequiredView(source, R.id.video_list_all,
                "field 'mVideoListAll'"), R.id.video_list_all, "field 'mVideoListAll'");
        target.mVideoListMost = finder.castView(finder.<View>findRequiredView(source, R.id.video_list_most,
                "field 'mVideoListMost'"), R.id.video_list_most, "field 'mVideoListMost'");
        target.mVideoListNewest = finder.castView(finder.<View>findRequiredView(source, R.id.video_list_newest,
                "field 'mVideoListNewest'"), R.id.video_list_newest, "field 'mVideoListNewest'");
    }


    @Override
    public void unbind(T target) {
        // Only the fragment's references are dropped; the click listener set in bind stays on the
        // list view itself.
        target.mTvTitle = null;
        target.mVideoList = null;
        target.mVideoListAll = null;
        target.mVideoListMost = null;
        target.mVideoListNewest = null;
    }
}
