package com.evsanix.agent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsanix.agent.R;

/**
 * Binds the four row views by id and nulls them on unbind.
 */
public class VideoListAdapter$ViewHolder$$ViewBinder<T extends VideoListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when an id is not in the layout, and castView fails if the view's
    // class doesn't match the field.
    view = finder.findRequiredView(source, R.id.video_item_thumb, "field 'mVideoItemThumb'");
    target.mVideoItemThumb = finder.castView(view, R.id.video_item_thumb, "field 'mVideoItemThumb'");
    view = finder.findRequiredView(source, R.id.video_item_title, "field 'mVideoItemTitle'");
    target.mVideoItemTitle = finder.castView(view, R.id.video_item_title, "field 'mVideoItemTitle'");
    view = finder.findRequiredView(source, R.id.video_item_time_and_play_count, "field 'mVideoItemTimeAndPlayCount'");
    target.mVideoItemTimeAndPlayCount = finder.castView(view, R.id.video_item_time_and_play_count, "field 'mVideoItemTimeAndPlayCount'");
    view = finder.findRequiredView(source, R.id.video_item_desc, "field 'mVideoItemDesc'");
    target.mVideoItemDesc = finder.castView(view, R.id.video_item_desc, "field 'mVideoItemDesc'");
  }

  @Override
  public void unbind(T target) {
    target.mVideoItemThumb = null;
    target.mVideoItemTitle = null;
    target.mVideoItemTimeAndPlayCount = null;
    target.mVideoItemDesc = null;
  }
}
