/*
 * Looks up each of the five views the video download screen uses in the given source by resource
 * id, casts it to its field's type and assigns it to the target activity. unbind sets the same
 * five fields back to null so the activity no longer holds the views. Each description string
 * names the field and appears in ButterKnife's error when a required view is missing.
 */
package com.evsanix.agent.ui.activity.video;

import android.view.View;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class VideoDownloadActivity$$ViewBinder<T extends VideoDownloadActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.video_download_detail, "field 'mVideoDownloadDetail'");
        target.mVideoDownloadDetail = finder.castView(view, R.id.video_download_detail, "field 'mVideoDownloadDetail'");
        view = finder.findRequiredView(source, R.id.progressDoc, "field 'mProgressDoc'");
        target.mProgressDoc = finder.castView(view, R.id.progressDoc, "field 'mProgressDoc'");
        view = finder.findRequiredView(source, R.id.video_download_del_all, "field 'mVideoDownloadDelAll'");
        target.mVideoDownloadDelAll = finder.castView(view, R.id.video_download_del_all, "field 'mVideoDownloadDelAll'");
        view = finder.findRequiredView(source, R.id.video_download_del, "field 'mVideoDownloadDel'");
        target.mVideoDownloadDel = finder.castView(view, R.id.video_download_del, "field 'mVideoDownloadDel'");
        view = finder.findRequiredView(source, R.id.video_download_del_box, "field 'mVideoDownloadDelBox'");
        target.mVideoDownloadDelBox = finder.castView(view, R.id.video_download_del_box, "field 'mVideoDownloadDelBox'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind, so a view added there must be cleared here
        // as well.
        target.mVideoDownloadDetail = null;
        target.mProgressDoc = null;
        target.mVideoDownloadDelAll = null;
        target.mVideoDownloadDel = null;
        target.mVideoDownloadDelBox = null;
    }
}
