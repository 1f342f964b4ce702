/*
 * Fills the view fields of a VideoDownloadAdapter.ViewHolder from an inflated download row and
 * clears them again. bind fetches each of the seven ids through the ButterKnife finder and casts
 * the view to the field's type (ImageView, TextView or ProgressBar). unbind sets the same seven
 * fields back to null.
 */
package com.evsanix.agent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

public class VideoDownloadAdapter$ViewHolder$$ViewBinder<T extends VideoDownloadAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Lookup then cast for each field; the quoted string only describes the field being bound, and
    // the cast target comes from the field's declared type.
    view = finder.findRequiredView(source, R.id.item_video_download_check, "field 'mItemVideoDownloadCheck'");
    target.mItemVideoDownloadCheck = finder.castView(view, R.id.item_video_download_check, "field 'mItemVideoDownloadCheck'");
    view = finder.findRequiredView(source, R.id.video_download_img, "field 'mVideoDownloadImg'");
    target.mVideoDownloadImg = finder.castView(view, R.id.video_download_img, "field 'mVideoDownloadImg'");
    view = finder.findRequiredView(source, R.id.video_download_state_img, "field 'mVideoDownloadStateImg'");
    target.mVideoDownloadStateImg = finder.castView(view, R.id.video_download_state_img, "field 'mVideoDownloadStateImg'");
    view = finder.findRequiredView(source, R.id.video_download_title, "field 'mVideoDownloadTitle'");
    target.mVideoDownloadTitle = finder.castView(view, R.id.video_download_title, "field 'mVideoDownloadTitle'");
    view = finder.findRequiredView(source, R.id.video_download_progressbar, "field 'mVideoDownloadProgressbar'");
    target.mVideoDownloadProgressbar = finder.castView(view, R.id.video_download_progressbar, "field 'mVideoDownloadProgressbar'");
    view = finder.findRequiredView(source, R.id.video_download_progress, "field 'mVideoDownloadProgress'");
    target.mVideoDownloadProgress = finder.castView(view, R.id.video_download_progress, "field 'mVideoDownloadProgress'");
    view = finder.findRequiredView(source, R.id.video_download_file_size, "field 'mVideoDownloadFileSize'");
    target.mVideoDownloadFileSize = finder.castView(view, R.id.video_download_file_size, "field 'mVideoDownloadFileSize'");
  }

  /**
   * Releases the same seven fields that bind set; a field added to bind needs a matching line
   * here.
   */
  @Override
  public void unbind(T target) {
    target.mItemVideoDownloadCheck = null;
    target.mVideoDownloadImg = null;
    target.mVideoDownloadStateImg = null;
    target.mVideoDownloadTitle = null;
    target.mVideoDownloadProgressbar = null;
    target.mVideoDownloadProgress = null;
    target.mVideoDownloadFileSize = null;
  }
}
