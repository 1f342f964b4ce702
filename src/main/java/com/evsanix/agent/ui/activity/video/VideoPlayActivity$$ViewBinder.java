/*
 * Connects the views of VideoPlayActivity to its fields and tears those links down again. The
 * activity's onCreate calls ButterKnife.bind(this) after setContentView, which leads to bind here.
 * bind looks up each required view by its R.id in the source, casts it to the field's declared
 * type and stores it on the target. It also attaches the item-click handler of the
 * recommended-video grid. unbind later sets every bound field back to null. The activity reads
 * these fields directly, so bind must finish before any of them is touched.
 */
package com.evsanix.agent.ui.activity.video;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gensee.view.GSVideoView;
import com.evsanix.agent.R;
import com.evsanix.agent.ui.view.CustomizedGridView;
import com.wefika.flowlayout.FlowLayout;

/**
 * Implements ButterKnife's ViewBinder contract for VideoPlayActivity and its subclasses. The bound
 * fields are package-private or public, so this class must stay in the activity's package.
 */
public class VideoPlayActivity$$ViewBinder<T extends VideoPlayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is split into findRequiredView and then castView, so each failure names the field:
   * a missing id or a view of the wrong type fails at bind time with a message quoting that field,
   * instead of leaving null or a mis-typed reference to fail later. The local variable view is
   * reused for each id in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only goes into the error message if the lookup fails; the R.id argument is
    // what selects the view.
    view = finder.findRequiredView(source, R.id.gs_video_view, "field 'mGSVideoView'");
    // The cast type must match both the field's declared type and the widget in the layout;
    // changing either one alone makes castView fail.
    target.mGSVideoView = (GSVideoView) finder.castView(view, R.id.gs_video_view, "field 'mGSVideoView'");
    view = finder.findRequiredView(source, R.id.play_now_time, "field 'mNowTimeTextview'");
    target.mNowTimeTextview = (TextView) finder.castView(view, R.id.play_now_time, "field 'mNowTimeTextview'");
    view = finder.findRequiredView(source, R.id.seekbar_play_video, "field 'mSeekBarPlayViedo'");
    target.mSeekBarPlayViedo = (SeekBar) finder.castView(view, R.id.seekbar_play_video, "field 'mSeekBarPlayViedo'");
    view = finder.findRequiredView(source, R.id.play_all_time, "field 'mAllTimeTextView'");
    target.mAllTimeTextView = (TextView) finder.castView(view, R.id.play_all_time, "field 'mAllTimeTextView'");
    view = finder.findRequiredView(source, R.id.pause_resume_play, "field 'mPauseScreenplay'");
    target.mPauseScreenplay = (ImageButton) finder.castView(view, R.id.pause_resume_play, "field 'mPauseScreenplay'");
    view = finder.findRequiredView(source, R.id.video_play_back_full, "field 'mVideoPlayBackFull'");
    target.mVideoPlayBackFull = (ImageButton) finder.castView(view, R.id.video_play_back_full, "field 'mVideoPlayBackFull'");
    view = finder.findRequiredView(source, R.id.video_play_title_full, "field 'mVideoPlayTitleFull'");
    target.mVideoPlayTitleFull = (TextView) finder.castView(view, R.id.video_play_title_full, "field 'mVideoPlayTitleFull'");
    view = finder.findRequiredView(source, R.id.video_play_top_full, "field 'mVideoPlayTopFull'");
    target.mVideoPlayTopFull = (LinearLayout) finder.castView(view, R.id.video_play_top_full, "field 'mVideoPlayTopFull'");
    view = finder.findRequiredView(source, R.id.video_play_bottom, "field 'mVideoPlayBottom'");
    target.mVideoPlayBottom = (LinearLayout) finder.castView(view, R.id.video_play_bottom, "field 'mVideoPlayBottom'");
    view = finder.findRequiredView(source, R.id.video_brightness_layout, "field 'mBrightnessLayout'");
    target.mBrightnessLayout = (FrameLayout) finder.castView(view, R.id.video_brightness_layout, "field 'mBrightnessLayout'");
    view = finder.findRequiredView(source, R.id.brightness_bar, "field 'mBrightnessBar'");
    target.mBrightnessBar = (RatingBar) finder.castView(view, R.id.brightness_bar, "field 'mBrightnessBar'");
    view = finder.findRequiredView(source, R.id.video_play_back, "field 'mVideoPlayBack'");
    target.mVideoPlayBack = (ImageView) finder.castView(view, R.id.video_play_back, "field 'mVideoPlayBack'");
    view = finder.findRequiredView(source, R.id.video_play_full_screen, "field 'mVideoPlayFullScreen'");
    target.mVideoPlayFullScreen = (ImageButton) finder.castView(view, R.id.video_play_full_screen, "field 'mVideoPlayFullScreen'");
    view = finder.findRequiredView(source, R.id.video_play_box, "field 'mVideoPlayBox'");
    target.mVideoPlayBox = (FrameLayout) finder.castView(view, R.id.video_play_box, "field 'mVideoPlayBox'");
    view = finder.findRequiredView(source, R.id.volume_bar, "field 'mVolumeBar'");
    target.mVolumeBar = (RatingBar) finder.castView(view, R.id.volume_bar, "field 'mVolumeBar'");
    view = finder.findRequiredView(source, R.id.video_volume_layout, "field 'mVolumeLayout'");
    target.mVolumeLayout = (FrameLayout) finder.castView(view, R.id.video_volume_layout, "field 'mVolumeLayout'");
    view = finder.findRequiredView(source, R.id.text_volume, "field 'mTextVolume'");
    target.mTextVolume = (TextView) finder.castView(view, R.id.text_volume, "field 'mTextVolume'");
    view = finder.findRequiredView(source, R.id.img_volume, "field 'mImgVolume'");
    target.mImgVolume = (ImageView) finder.castView(view, R.id.img_volume, "field 'mImgVolume'");
    view = finder.findRequiredView(source, R.id.video_detail_play_count, "field 'mVideoDetailPlayCount'");
    target.mVideoDetailPlayCount = (TextView) finder.castView(view, R.id.video_detail_play_count, "field 'mVideoDetailPlayCount'");
    view = finder.findRequiredView(source, R.id.video_detail_cache_img, "field 'mVideoDetailCacheImg'");
    target.mVideoDetailCacheImg = (ImageView) finder.castView(view, R.id.video_detail_cache_img, "field 'mVideoDetailCacheImg'");
    view = finder.findRequiredView(source, R.id.video_detail_cache_text, "field 'mVideoDetailCacheText'");
    target.mVideoDetailCacheText = (TextView) finder.castView(view, R.id.video_detail_cache_text, "field 'mVideoDetailCacheText'");
    view = finder.findRequiredView(source, R.id.video_detail_cache, "field 'mVideoDetailCache'");
    target.mVideoDetailCache = (LinearLayout) finder.castView(view, R.id.video_detail_cache, "field 'mVideoDetailCache'");
    view = finder.findRequiredView(source, R.id.video_detail_intro_btn, "field 'mVideoDetailIntroBtn'");
    target.mVideoDetailIntroBtn = (ImageView) finder.castView(view, R.id.video_detail_intro_btn, "field 'mVideoDetailIntroBtn'");
    view = finder.findRequiredView(source, R.id.video_detail_intro_text, "field 'mVideoDetailIntroText'");
    target.mVideoDetailIntroText = (TextView) finder.castView(view, R.id.video_detail_intro_text, "field 'mVideoDetailIntroText'");
    view = finder.findRequiredView(source, R.id.video_detail_tags, "field 'mVideoDetailTags'");
    target.mVideoDetailTags = (FlowLayout) finder.castView(view, R.id.video_detail_tags, "field 'mVideoDetailTags'");
    // This description also names the method onItemClick because the same view receives a listener
    // below; a failed lookup reports both uses.
    view = finder.findRequiredView(source, R.id.video_detail_more_video, "field 'mVideoDetailMoreVideo' and method 'onItemClick'");
    // The raw view is cast a second time to AdapterView just below, so CustomizedGridView must
    // stay an AdapterView subclass for the listener to attach.
    target.mVideoDetailMoreVideo = (CustomizedGridView) finder.castView(view, R.id.video_detail_more_video, "field 'mVideoDetailMoreVideo'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // Anonymous listener that captures target, so the grid keeps a reference to the activity
        // for as long as the listener stays attached.
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Only the tapped position is forwarded; parent, itemView and id are dropped, so the
          // activity resolves the item by indexing its own recommendList with it.
          target.onItemClick(position);
        }
      });
    // Bound after the grid listener is set up, but the order has no effect, because every lookup
    // runs against the same already inflated source.
    view = finder.findRequiredView(source, R.id.video_detail_title, "field 'mVideoDetailTitle'");
    target.mVideoDetailTitle = (TextView) finder.castView(view, R.id.video_detail_title, "field 'mVideoDetailTitle'");
    view = finder.findRequiredView(source, R.id.video_tag_box, "field 'mVideoTagBox'");
    target.mVideoTagBox = (RelativeLayout) finder.castView(view, R.id.video_tag_box, "field 'mVideoTagBox'");
    view = finder.findRequiredView(source, R.id.video_detail_seek_icon, "field 'mVideoDetailSeekIcon'");
    target.mVideoDetailSeekIcon = (ImageView) finder.castView(view, R.id.video_detail_seek_icon, "field 'mVideoDetailSeekIcon'");
    view = finder.findRequiredView(source, R.id.video_detail_seek_time, "field 'mVideoDetailSeekTime'");
    target.mVideoDetailSeekTime = (TextView) finder.castView(view, R.id.video_detail_seek_time, "field 'mVideoDetailSeekTime'");
    view = finder.findRequiredView(source, R.id.video_detail_seek_box, "field 'mVideoDetailSeekBox'");
    target.mVideoDetailSeekBox = (LinearLayout) finder.castView(view, R.id.video_detail_seek_box, "field 'mVideoDetailSeekBox'");
    view = finder.findRequiredView(source, R.id.pause_resume_play_full, "field 'mPauseResumePlayFull'");
    target.mPauseResumePlayFull = (ImageButton) finder.castView(view, R.id.pause_resume_play_full, "field 'mPauseResumePlayFull'");
    view = finder.findRequiredView(source, R.id.pause_resume_play_next, "field 'mPauseResumePlayNext'");
    target.mPauseResumePlayNext = (ImageButton) finder.castView(view, R.id.pause_resume_play_next, "field 'mPauseResumePlayNext'");
    view = finder.findRequiredView(source, R.id.play_now_time_full, "field 'mPlayNowTimeFull'");
    target.mPlayNowTimeFull = (TextView) finder.castView(view, R.id.play_now_time_full, "field 'mPlayNowTimeFull'");
    // The full-screen seek bar is a separate widget from seekbar_play_video; the activity keeps
    // both in step itself.
    view = finder.findRequiredView(source, R.id.seekbar_play_video_full, "field 'mSeekbarPlayVideoFull'");
    target.mSeekbarPlayVideoFull = (SeekBar) finder.castView(view, R.id.seekbar_play_video_full, "field 'mSeekbarPlayVideoFull'");
    view = finder.findRequiredView(source, R.id.play_all_time_full, "field 'mPlayAllTimeFull'");
    target.mPlayAllTimeFull = (TextView) finder.castView(view, R.id.play_all_time_full, "field 'mPlayAllTimeFull'");
    view = finder.findRequiredView(source, R.id.video_play_bottom_full, "field 'mVideoPlayBottomFull'");
    target.mVideoPlayBottomFull = (LinearLayout) finder.castView(view, R.id.video_play_bottom_full, "field 'mVideoPlayBottomFull'");
    view = finder.findRequiredView(source, R.id.video_detail_more_video_box, "field 'mMoreVideoBox'");
    target.mMoreVideoBox = (LinearLayout) finder.castView(view, R.id.video_detail_more_video_box, "field 'mMoreVideoBox'");
    // The id video_detail_info and the field name mScrollView differ; the quoted field text
    // follows the field, not the id.
    view = finder.findRequiredView(source, R.id.video_detail_info, "field 'mScrollView'");
    target.mScrollView = (ScrollView) finder.castView(view, R.id.video_detail_info, "field 'mScrollView'");
    // Last required view; if any earlier lookup fails, bind stops there and this field and the
    // later ones stay unset.
    view = finder.findRequiredView(source, R.id.video_tip, "field 'mVideoTip'");
    target.mVideoTip = (ImageView) finder.castView(view, R.id.video_tip, "field 'mVideoTip'");
  }

  /**
   * Releases the view references by nulling every field that bind assigned. After this call, any
   * code path that still touches these fields gets null.
   */
  @Override public void unbind(T target) {
    target.mGSVideoView = null;
    target.mNowTimeTextview = null;
    target.mSeekBarPlayViedo = null;
    target.mAllTimeTextView = null;
    target.mPauseScreenplay = null;
    target.mVideoPlayBackFull = null;
    target.mVideoPlayTitleFull = null;
    target.mVideoPlayTopFull = null;
    target.mVideoPlayBottom = null;
    target.mBrightnessLayout = null;
    target.mBrightnessBar = null;
    target.mVideoPlayBack = null;
    target.mVideoPlayFullScreen = null;
    target.mVideoPlayBox = null;
    target.mVolumeBar = null;
    target.mVolumeLayout = null;
    target.mTextVolume = null;
    target.mImgVolume = null;
    target.mVideoDetailPlayCount = null;
    target.mVideoDetailCacheImg = null;
    target.mVideoDetailCacheText = null;
    target.mVideoDetailCache = null;
    target.mVideoDetailIntroBtn = null;
    target.mVideoDetailIntroText = null;
    target.mVideoDetailTags = null;
    // Only the field is cleared here; the item-click listener set in bind stays attached to the
    // grid view itself.
    target.mVideoDetailMoreVideo = null;
    target.mVideoDetailTitle = null;
    target.mVideoTagBox = null;
    target.mVideoDetailSeekIcon = null;
    target.mVideoDetailSeekTime = null;
    target.mVideoDetailSeekBox = null;
    target.mPauseResumePlayFull = null;
    target.mPauseResumePlayNext = null;
    target.mPlayNowTimeFull = null;
    target.mSeekbarPlayVideoFull = null;
    target.mPlayAllTimeFull = null;
    target.mVideoPlayBottomFull = null;
    target.mMoreVideoBox = null;
    target.mScrollView = null;
    // Must mirror the field list in bind; a field added there and not here keeps its view
    // reachable after unbind.
    target.mVideoTip = null;
  }
}
