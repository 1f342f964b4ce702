/*
 * Dispatches clicks on the video screen's controls by view id. The back buttons of both layouts
 * call onBackPressed, and the tip hides itself. The cache button downloads at once or after a
 * confirm dialog. The intro button folds or unfolds the description, and the play/pause buttons
 * toggle playback or ask first. The full-screen button switches to landscape, and the next button
 * moves along the playlist. Each network check uses one rule: mobile-network caching allowed, or
 * Wi-Fi.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.VideoItemBean;
import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.j_libs.utils.J_NetUtil;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.utils.ToastUtil;

public class VideoPlayClickListener extends J_OnViewClickListener {
    final VideoPlayActivity activity;
    public VideoPlayClickListener(VideoPlayActivity activity) {
        super();
        this.activity=activity;
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.video_play_back:
                //横竖屏布局都是同一个id
            case R.id.video_play_back_full:
                activity.onBackPressed();
                break;

            case R.id.video_tip:
                activity.mVideoTip.setVisibility(View.GONE);
                break;

            case R.id.video_detail_cache:
                // A cached item ignores the click. An uncached one downloads at once when allowed;
                // otherwise a CustomDialog with an empty message leaves the choice to
                // CacheConfirmListener.
                if (VideoPlayActivity.isCached(activity)) {//已经缓存
                    return;
                }
                //没有缓存 wifi 直接下载
                if (SharedPreferencesUtils.isCacheByMobileNet() || J_NetUtil.isWIFINetWork(activity.mContext)) {
                    VideoPlayActivity.startDownload(activity);
                    return;
                }
                //3g/4g
                new CustomDialog(activity.mContext, new CacheConfirmListener(this), "");
                break;

            case R.id.video_detail_intro_btn:
                // More than two rendered lines means the text is expanded, so it is clamped to two
                // lines with the show-all icon; otherwise it becomes unlimited with the take-up
                // icon. getLineCount is zero before the text has been laid out.
                if (activity.mVideoDetailIntroText.getLineCount() > 2) {
                    activity.mVideoDetailIntroText.setMaxLines(2);
                    activity.mVideoDetailIntroBtn.setImageResource(R.drawable.icon_video_all);
                } else {
                    activity.mVideoDetailIntroBtn.setImageResource(R.drawable.icon_take_up);
                    activity.mVideoDetailIntroText.setMaxLines(Integer.MAX_VALUE);
                }
                break;

            case R.id.pause_resume_play:
                //横竖屏 布局切换 id没有改变
            case R.id.pause_resume_play_full:
                //判断是否仅限于wifi
                if (SharedPreferencesUtils.isCacheByMobileNet() || J_NetUtil.isWIFINetWork(activity.mContext)) {
                    VideoPlayActivity.getPlayPresenter(activity).resumeOrPause(VideoPlayActivity.getVodId(activity));
                    return;//如果支持 或 wifi条件下 执行播放/暂停逻辑
                }
                new CustomDialog(activity.mContext, new ResumePlayDialogListener(this),
                        activity.getString(R.string.sure_play_video_by_mobile_net));
                break;

            case R.id.video_play_full_screen:
                // Acts only from portrait: it hides the portrait bars, requests landscape and
                // makes the video box fill its parent.
                if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                    return;
                }
                activity.mVideoPlayBottom.setVisibility(View.GONE);
                activity.mVideoPlayBack.setVisibility(View.GONE);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                activity.mVideoPlayBox.setLayoutParams(layoutParams);

                // The flag is cleared before the tip shows, so the tip appears only on the first
                // full-screen switch, with the full-screen bars hidden behind it. Later switches
                // keep the tip hidden.
                if (SharedPreferencesUtils.isShowVideoTip()) {//首次全屏 显示提示
                    SharedPreferencesUtils.setShowVideoTip(false);
                    activity.mVideoTip.setVisibility(View.VISIBLE);
                    activity.mVideoPlayBottomFull.setVisibility(View.GONE);
                    activity.mVideoPlayTopFull.setVisibility(View.GONE);
                    return;//首次提示处理完成
                }
                //非首次  直接处理
                activity.mVideoTip.setVisibility(View.GONE);
                break;

            case R.id.pause_resume_play_next:
                // When isFromVod is true, only the no-next-video toast appears and the current
                // playback is left running.
                if (VideoPlayActivity.isFromVod(activity)) {
                    ToastUtil.showShortToast(activity.getString(R.string.no_next_video));
                    return;
                }
                // Playback stops before nextPosition is called. If the resulting position is at or
                // past the list size, nothing more happens: with 3 items, position 3 fails the
                // check and no toast is shown. A null item gives the toast.
                VideoPlayActivity.getPlayPresenter(activity).stop();
                activity.nextPosition(activity);
                if (VideoPlayActivity.getPosition(activity) < VideoPlayActivity.getVideoList(activity).size()) // 位置改变,未越界
                {
                    VideoItemBean videoItem = VideoPlayActivity.getVideoList(activity).get(VideoPlayActivity.getPosition(activity));
                    if (videoItem != null) {
                        activity.playVideoItem(activity, videoItem);
                        return;
                    }
                    ToastUtil.showShortToast(activity.getString(R.string.no_next_video));
                }
                break;
        }

    }

}
