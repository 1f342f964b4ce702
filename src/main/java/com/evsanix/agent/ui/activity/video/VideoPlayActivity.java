/*
 * Plays a video and shows its details, working in one of two modes picked in onCreate. With a
 * vodId extra, it plays that stream at once in a landscape, full-window layout. Otherwise it takes
 * a list of VideoItemBean objects and a start index from the intent and plays that item through
 * playVideoItem. Playback runs through VideoPlayPresenter, which reports back via the IVideoPlayer
 * callbacks (onInitVideo, onSeekVideo, onPauseVideo, onResumeVideo, onStopVideo) that redraw both
 * the windowed and the full-screen control bars. InitVideoParamsPresenter reports the stream id
 * through setVodId, which decides whether to start playing. Click, seek bar, gesture and handler
 * logic live in separate listener classes, which reach the activity's private state through the
 * static accessors below. Drag gestures change volume, window brightness and a pending seek
 * position. EventBus events update the cache button and react to a switch to mobile data.
 */
package com.evsanix.agent.ui.activity.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoadStatus;
import com.gensee.view.GSVideoView;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.data.entity.VideoItemBean;
import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.j_libs.utils.J_NetUtil;
import com.evsanix.agent.network.request.VideoPlayRequest;
import com.evsanix.agent.network.request.VideoRecommendListRequest;
import com.evsanix.agent.ui.adapter.RecommendVideoAdapter;
import com.evsanix.agent.ui.base.BaseActivity;
import com.evsanix.agent.ui.presenter.InitVideoParamsPresenter;
import com.evsanix.agent.ui.presenter.VideoPlayPresenter;
import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.ui.view.CustomizedGridView;
import com.evsanix.agent.ui.view.LoadingDialog;
import com.evsanix.agent.ui.view.video.IVideoInitParams;
import com.evsanix.agent.ui.view.video.IVideoPlayer;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.Util;
import com.wefika.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.VideoPlayActivityTouchListener;
import unnamed.VideoPlayActivityIntroLayoutRunnable;
import unnamed.VideoPlayActivityMoreVideosCallback;
import unnamed.VideoPlayClickListener;
import unnamed.VideoSeekBarListener;
import unnamed.VideoPlayHandler;
import unnamed.VideoGestureListener;
import unnamed.SeekBarEnableListener;
import unnamed.MobileNetDialogRunnable;

/**
 * @description 视频播放
 */
public class VideoPlayActivity extends BaseActivity implements IVideoInitParams, IVideoPlayer {

    @Bind(R.id.gs_video_view)
    GSVideoView mGSVideoView;                               //视频播放器控件
    @Bind(R.id.play_now_time)
    public TextView mNowTimeTextview;                       //当前时间
    @Bind(R.id.seekbar_play_video)
    public SeekBar mSeekBarPlayViedo;                       //进度条
    @Bind(R.id.play_all_time)
    TextView mAllTimeTextView;                              //总时间
    @Bind(R.id.pause_resume_play)
    ImageButton mPauseScreenplay;                           //暂停和播放
    @Bind(R.id.video_play_back_full)
    ImageButton mVideoPlayBackFull;                         //返回
    @Bind(R.id.video_play_title_full)
    TextView mVideoPlayTitleFull;                           //标题
    @Bind(R.id.video_play_top_full)
    public LinearLayout mVideoPlayTopFull;                  //全屏播放顶部标题信息
    @Bind(R.id.video_play_bottom)
    public LinearLayout mVideoPlayBottom;                   //视频底部控制栏（全屏和窗口播放状态时只切换显示顶部和底部）
    @Bind(R.id.video_brightness_layout)
    public FrameLayout mBrightnessLayout;                   //亮度控制
    @Bind(R.id.brightness_bar)
    RatingBar mBrightnessBar;                               //亮度进度条
    @Bind(R.id.video_play_back)
    public ImageView mVideoPlayBack;                        //返回
    @Bind(R.id.video_play_full_screen)
    ImageButton mVideoPlayFullScreen;                       //横竖屏切换
    @Bind(R.id.video_play_box)
    public FrameLayout mVideoPlayBox;                       //播放视频窗口
    @Bind(R.id.volume_bar)
    RatingBar mVolumeBar;                                   //音量进度条
    @Bind(R.id.video_volume_layout)
    public FrameLayout mVolumeLayout;                       //音量控制
    @Bind(R.id.text_volume)
    TextView mTextVolume;                                   //音量文字
    @Bind(R.id.img_volume)
    ImageView mImgVolume;                                   //音量图标
    @Bind(R.id.video_detail_play_count)
    TextView mVideoDetailPlayCount;                         //视频播放量
    @Bind(R.id.video_detail_cache_img)
    ImageView mVideoDetailCacheImg;                         //缓存图标
    @Bind(R.id.video_detail_cache_text)
    TextView mVideoDetailCacheText;                         //缓存文字
    @Bind(R.id.video_detail_cache)
    LinearLayout mVideoDetailCache;                         //缓存按钮
    @Bind(R.id.video_detail_intro_btn)
    public ImageView mVideoDetailIntroBtn;                  //展开全部按钮
    @Bind(R.id.video_detail_intro_text)
    public TextView mVideoDetailIntroText;                  //视频简介
    @Bind(R.id.video_detail_tags)
    FlowLayout mVideoDetailTags;                            //视频标签
    @Bind(R.id.video_detail_more_video)
    CustomizedGridView mVideoDetailMoreVideo;               //更多视频
    @Bind(R.id.video_detail_title)
    TextView mVideoDetailTitle;                             //视频标题
    @Bind(R.id.video_tag_box)
    RelativeLayout mVideoTagBox;                            //视频标签框
    @Bind(R.id.video_detail_seek_icon)
    ImageView mVideoDetailSeekIcon;                         //滚动进度时的控制图标
    @Bind(R.id.video_detail_seek_time)
    TextView mVideoDetailSeekTime;                          //滚动进度时的时间
    @Bind(R.id.video_detail_seek_box)
    public LinearLayout mVideoDetailSeekBox;                //滚动进度时的控制框
    @Bind(R.id.pause_resume_play_full)
    ImageButton mPauseResumePlayFull;                       //播放和暂停
    @Bind(R.id.pause_resume_play_next)
    ImageButton mPauseResumePlayNext;                       //播放下一个

    @Bind(R.id.play_now_time_full)
    public TextView mPlayNowTimeFull;                       //全屏时播放的当前时间
    @Bind(R.id.seekbar_play_video_full)
    public SeekBar mSeekbarPlayVideoFull;                   //全屏时播放的时间进度条
    @Bind(R.id.play_all_time_full)
    TextView mPlayAllTimeFull;                              //全屏时播放的总时间
    @Bind(R.id.video_play_bottom_full)
    public LinearLayout mVideoPlayBottomFull;               //全屏时视频底部的控制栏
    @Bind(R.id.video_detail_more_video_box)
    public LinearLayout mMoreVideoBox;                      //其他视频推荐框
    @Bind(R.id.video_detail_info)
    public ScrollView mScrollView;                          //内容滚动框
    @Bind(R.id.video_tip)
    public ImageView mVideoTip;                             //提示

    /**
     * 初始化参数获取
     */
    private InitVideoParamsPresenter initParamsPresenter;

    /**
     * 实现视频播放暂停、拖动、停止等操作
     */
    private VideoPlayPresenter playPresenter;

    /**
     * Index into videoList of the item now playing; it is read from the "position" extra and
     * advanced by nextPosition.
     */
    private int position = 0;

    /**
     * 列表数据
     */
    private ArrayList<VideoItemBean> videoList = new ArrayList<>();

    /**
     * 更多多视频推荐列表
     */
    private ArrayList<VideoItemBean> recommendList = new ArrayList<>();

    /**
     * 推荐视频列表适配器
     */
    private RecommendVideoAdapter recommendAdapter;

    /**
     * 触摸手势获取事件
     */
    private GestureDetector gestureDetector;

    /**
     * 音频管理器
     */
    private AudioManager audioManager;

    /**
     * 最大音量
     */
    private int maxVolume;
    /**
     * 滚动时的起始音量
     */
    private int startVolume = -1;
    /**
     * 滚动时的起始亮度
     */
    private float startBrightness = -1;
    /**
     * 滚屏时的位置
     */
    private int seekPosition = 0;
    /**
     * 是否处于滚动操作中
     */
    private boolean isSeeking = false;

    /**
     * 视频id
     */
    private String vodId = "";

    /**
     * 是否已缓存
     */
    private boolean isCached = false;

    /**
     * 视频id，用于请求服务器播放数量
     */
    private String videoId = "";

    /**
     * 是否直接通过传入的vodId播放
     */
    private boolean isFromVod = false;

    /**
     * 点击事件监听
     */
    private J_OnViewClickListener viewClickListener = new VideoPlayClickListener(this);

    /**
     * 播放进度和更改进度的监听
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new VideoSeekBarListener(this);

    /**
     * 用于控制handler
     */
    private Handler handler = new VideoPlayHandler(this);

    // Accessors used by the listener classes.
    public static VideoPlayPresenter getPlayPresenter(VideoPlayActivity activity) {
        // The static accessors from here down take the activity as an argument, so classes outside
        // this package can read or change private state without that state being made public.
        return activity.playPresenter;
    }

    public static String getVodId(VideoPlayActivity activity) {
        return activity.vodId;
    }

    public static boolean isCached(VideoPlayActivity activity) {
        return activity.isCached;
    }

    public static boolean isFromVod(VideoPlayActivity activity) {
        return activity.isFromVod;
    }

    public static void startDownload(VideoPlayActivity activity) {
        activity.startDownloadNotify();
    }

    public static int getPosition(VideoPlayActivity activity) {
        return activity.position;
    }

    /**
     * Pre-increment: it stores and returns the new index (0 becomes 1). Callers must check the
     * result against getVideoList(activity).size() before indexing.
     */
    public static int nextPosition(VideoPlayActivity activity) {
        return ++activity.position;
    }

    /**
     * Returns the field itself, so callers see and change the activity's live list; onCreate
     * replaces this reference with the intent's list.
     */
    public static List<VideoItemBean> getVideoList(VideoPlayActivity activity) {
        return activity.videoList;
    }

    public static int getSeekPosition(VideoPlayActivity activity) {
        return activity.seekPosition;
    }

    public static GestureDetector getGestureDetector(VideoPlayActivity activity) {
        return activity.gestureDetector;
    }

    public static void resetGesture(VideoPlayActivity activity) {
        activity.resetGestureState();
    }

    /**
     * Same list instance that recommendAdapter was built on in onCreate, so changes made through
     * this reference are what the grid displays.
     */
    public static List<VideoItemBean> getRecommendList(VideoPlayActivity activity) {
        return activity.recommendList;
    }

    public static RecommendVideoAdapter getRecommendAdapter(VideoPlayActivity activity) {
        return activity.recommendAdapter;
    }

    /**
     * Controls whether onSeekVideo may overwrite seekPosition with playback progress.
     */
    public static void setSeeking(VideoPlayActivity activity, boolean seeking) {
        activity.isSeeking = seeking;
    }

    public static void adjustVolumeBy(VideoPlayActivity activity, float deltaY) {
        activity.adjustVolume(deltaY);
    }

    public static void adjustBrightnessBy(VideoPlayActivity activity, float deltaY) {
        activity.adjustBrightness(deltaY);
    }

    public static void seekBy(VideoPlayActivity activity, float deltaX) {
        activity.seekByDelta(deltaX);
    }

    public static void playVideoItem(VideoPlayActivity activity, VideoItemBean video) {
        activity.playVideoItem(video);
    }

    @Override
    public String pageName() {
        // Page title string returned to BaseActivity.
        return "视频详情";
    }

    //-------------------------视频滑动时的位置控制开始-----------------------

    /**
     * 设置当前触摸结束，设置标志位去掉
     */
    private void resetGestureState() {
        //滚动结束
        startVolume = -1;
        // Setting both start values back to -1 makes the next volume or brightness drag read the
        // current system value again, instead of reusing this gesture's starting point.
        startBrightness = -1;
        if (isSeeking) {
            // Message 2 is queued only when a horizontal seek drag happened, so a drag that only
            // changed volume or brightness does not trigger it.
            handler.sendEmptyMessageDelayed(2, 1);
        }
        //去除滚动图标显示
        handler.removeMessages(1);
        // Removing a pending message 1 first leaves at most one in the queue, even when gestures
        // end in quick succession.
        handler.sendEmptyMessageDelayed(1, 1);
    }

    /**
     * 把触摸时的变化的量与原本的时间结合，显示用户最终拖动到的位置
     *
     * @param deltaX 用户触摸时水平拖动的偏移量
     */
    private void seekByDelta(float deltaX) {
        // Raises isSeeking before anything else, so onSeekVideo stops overwriting seekPosition
        // while the drag accumulates.
        isSeeking = true;
        //偏移量取整
        int time = (int) deltaX;
        //设置滚动图标显示
        if (time > 0) {
            // A positive offset shows the forward icon; zero or negative shows the retreat icon.
            mVideoDetailSeekIcon.setImageResource(R.drawable.icon_seek_forward);
        } else {
            mVideoDetailSeekIcon.setImageResource(R.drawable.icon_seek_retreat);
        }
        mVideoDetailSeekBox.setVisibility(View.VISIBLE);
        //更新每滑动位置，毫秒为单位
        seekPosition += time;
        //获取最大时间
        int duration = mSeekBarPlayViedo.getMax();
        // Clamps the running total to 0..max of the seek bar (milliseconds). Example: with a max
        // of 32000, a total of 30000 plus a drag of 5000 becomes 32000, and one more drag of -3000
        // then gives 29000, not 32000.
        if (seekPosition > 0) {
            //避免seek超过最大值后拖回来从最大值前进
            if (seekPosition > mSeekBarPlayViedo.getMax()) {
                seekPosition = duration;
            }
        } else {
            seekPosition = 0;
        }
        //更新播放的时间
        String newTime = Util.videoGetTime(seekPosition / 1000);
        String totalTime = Util.videoGetTime(duration / 1000);
        // Builds the text "new/total"; only the first newTime.length() characters are colored
        // video_red below.
        SpannableString span = new SpannableString(newTime + "/" + totalTime);
        //设置当前播放新位置的时间颜色
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.video_red)), 0,
                newTime.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mVideoDetailSeekTime.setText(span);
    }

    /**
     * 根据滑动方向改变系统音量
     *
     * @param deltaY 用户触摸时竖直拖动的偏移量
     */
    private void adjustVolume(float deltaY) {
        // The starting volume is captured only on the first call of a gesture; later calls in the
        // same drag add their offset to this fixed base, not to the last value set.
        if (startVolume == -1) {
            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            //避免起始音量小于0
            if (startVolume < 0) {
                startVolume = 0;
            }
            //显示音量控制条
            mVolumeLayout.setVisibility(View.VISIBLE);
        }

        //根据滑动幅度调整音量的值
        int index = (int) (maxVolume * deltaY) + startVolume;
        if (index > maxVolume) {
            index = maxVolume;
        } else if (index < 0) {
            index = 0;
        }
        //更新进度条
        mVolumeBar.setRating(index);
        // A level of 0 switches the label and icon to their mute versions.
        if (index > 0) {
            mTextVolume.setText(R.string.volume);
            mImgVolume.setImageResource(R.drawable.icon_volume);
        } else {
            mTextVolume.setText(R.string.mute);
            mImgVolume.setImageResource(R.drawable.icon_volume_no);
        }
        //调用系统方法更新音量
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
    }

    /**
     * 根据亮度调整系统亮度
     *
     * @param deltaY 用户触摸时竖直拖动的偏移量
     */
    private void adjustBrightness(float deltaY) {
        //获取当前屏幕亮度
        if (startBrightness < 0) {
            // The window's screenBrightness is negative when no override is set, and the check
            // below then starts the drag from 0.5 instead.
            startBrightness = getWindow().getAttributes().screenBrightness;
            //避免亮度小于0
            if (startBrightness <= 0.00f) {
                startBrightness = 0.50f;
            }
            if (startBrightness < 0.01f) {
                startBrightness = 0.01f;
            }
            //显示亮度控制条
            mBrightnessLayout.setVisibility(View.VISIBLE);
        }

        //获取当前屏幕属性
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //调整屏幕亮度
        params.screenBrightness = startBrightness + deltaY;
        //限制亮度范围
        if (params.screenBrightness > 1.0f) {
            params.screenBrightness = 1.0f;
        } else if (params.screenBrightness < 0.01f) {
            params.screenBrightness = 0.01f;
        }

        //设置屏幕亮度
        getWindow().setAttributes(params);
        //更新亮度进度条
        float percent = params.screenBrightness * 100;
        // Maps percent to a rating from 1 to 20 in bands of 5 percent. Example: 0.75 gives 75,
        // which falls in 75..80 and sets 16; the floor of 0.01 gives 1 percent and a rating of 1.
        if (percent >= 95) {
            mBrightnessBar.setRating(20);
        } else if (percent >= 90 && percent < 95) {
            mBrightnessBar.setRating(19);
        } else if (percent >= 85 && percent < 90) {
            mBrightnessBar.setRating(18);
        } else if (percent >= 80 && percent < 85) {
            mBrightnessBar.setRating(17);
        } else if (percent >= 75 && percent < 80) {
            mBrightnessBar.setRating(16);
        } else if (percent >= 70 && percent < 75) {
            mBrightnessBar.setRating(15);
        } else if (percent >= 65 && percent < 70) {
            mBrightnessBar.setRating(14);
        } else if (percent >= 60 && percent < 65) {
            mBrightnessBar.setRating(13);
        } else if (percent >= 55 && percent < 60) {
            mBrightnessBar.setRating(12);
        } else if (percent >= 50 && percent < 55) {
            mBrightnessBar.setRating(11);
        } else if (percent >= 45 && percent < 50) {
            mBrightnessBar.setRating(10);
        } else if (percent >= 40 && percent < 45) {
            mBrightnessBar.setRating(9);
        } else if (percent >= 35 && percent < 40) {
            mBrightnessBar.setRating(8);
        } else if (percent >= 30 && percent < 35) {
            mBrightnessBar.setRating(7);
        } else if (percent >= 25 && percent < 30) {
            mBrightnessBar.setRating(6);
        } else if (percent >= 20 && percent < 25) {
            mBrightnessBar.setRating(5);
        } else if (percent >= 15 && percent < 20) {
            mBrightnessBar.setRating(4);
        } else if (percent >= 10 && percent < 15) {
            mBrightnessBar.setRating(3);
        } else if (percent >= 5 && percent < 10) {
            mBrightnessBar.setRating(2);
        } else if (percent >= 0 && percent < 5) {
            mBrightnessBar.setRating(1);
        }
    }

    /**
     * 手势检测监听和触屏监听
     */
    GestureDetector.SimpleOnGestureListener gestureListener = new VideoGestureListener(this);

    //-------------------------视频滑动时的位置控制结束-----------------------

    //-----------------------------生命周期管理开始----------------------------

    /**
     * 页面恢复时继续播放
     */
    @Override
    protected void onResume() {
        // Passes 0 to the presenter on resume and 1 in onPause; it uses these two codes to tell
        // the lifecycle events apart.
        super.onResume();
        playPresenter.activityResumeOrPause(0);
    }

    /**
     * 页面暂停时暂停播放
     */
    @Override
    protected void onPause() {
        super.onPause();
        playPresenter.activityResumeOrPause(1);
    }

    /**
     * 页面销毁时解除presenter绑定
     */
    @Override
    protected void onDestroy() {
        // Detaches both presenters after super.onDestroy; both were created in onCreate, so this
        // assumes onCreate finished.
        super.onDestroy();
        initParamsPresenter.detach();
        playPresenter.detach();
    }

    /**
     * 返回键处理：横屏时切回竖屏，否则退出页面
     */
    @Override
    public void onBackPressed() {
        // Only list mode in landscape drops back to the portrait layout; in vodId mode (isFromVod)
        // and in portrait, Back leaves the activity.
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE && !isFromVod) {
            //隐藏全屏播放用户操作的图标
            mVideoPlayTopFull.setVisibility(View.GONE);
            mVideoPlayBottomFull.setVisibility(View.GONE);
            //切换为竖屏界面
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            //获取界面控件参数并修改为竖屏
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelOffset(R.dimen.y418));
            mVideoPlayBox.setLayoutParams(param);
            //滚到顶部
            mScrollView.smoothScrollTo(0, 0);
        } else {
            super.onBackPressed();
        }
    }
    //-----------------------------生命周期管理结束----------------------------

    //======================视频屏幕切换======================

    /**
     * 屏幕切换时回调
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    //--------------------------------

    /**
     * 布局初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is showing, so it does not time out
        // during playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_video_play);
        // Must follow setContentView and come before any field access below, because it fills
        // every @Bind field.
        ButterKnife.bind(this);
        //进度条拖动监听
        mSeekBarPlayViedo.setOnSeekBarChangeListener(seekBarListener);
        mSeekbarPlayVideoFull.setOnSeekBarChangeListener(seekBarListener);

        //初始禁止拖动
        mSeekBarPlayViedo.setEnabled(false);
        mSeekbarPlayVideoFull.setEnabled(false);

        //设置监听
        mPauseScreenplay.setOnClickListener(viewClickListener);
        mVideoPlayBackFull.setOnClickListener(viewClickListener);
        mVideoPlayBack.setOnClickListener(viewClickListener);
        mVideoPlayFullScreen.setOnClickListener(viewClickListener);
        mVideoDetailIntroBtn.setOnClickListener(viewClickListener);
        mPauseResumePlayFull.setOnClickListener(viewClickListener);
        mPauseResumePlayNext.setOnClickListener(viewClickListener);
        mVideoDetailCache.setOnClickListener(viewClickListener);
        mVideoTip.setOnClickListener(viewClickListener);

        //初始化
        recommendAdapter = new RecommendVideoAdapter(recommendList, mContext);
        mVideoDetailMoreVideo.setAdapter(recommendAdapter);

        initParamsPresenter = new InitVideoParamsPresenter(mContext, this);
        playPresenter = new VideoPlayPresenter(this, this);
        // The view must be handed to the presenter before the first play call, which can come a
        // few lines below in vodId mode.
        playPresenter.setVideoView(mGSVideoView);

        //初始化音频管理器
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // maxVolume is capped at the volume bar's star count, and adjustVolume scales by it.
        // Example: a system maximum of 15 with a 10-star bar gives 10, so a drag can raise the
        // music volume to 10 at most.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (maxVolume > mVolumeBar.getNumStars()) {
            maxVolume = mVolumeBar.getNumStars();
        }

        //设置手势识别的监听
        gestureDetector = new GestureDetector(this, gestureListener);

        mGSVideoView.setOnTouchListener(new VideoPlayActivityTouchListener(this));

        //判断是否有数据流播放
        if (getIntent().hasExtra("vodId")) {
            playPresenter.play(getIntent().getStringExtra("vodId"));
            mVideoPlayBottom.setVisibility(View.GONE);
            mVideoPlayBack.setVisibility(View.GONE);


            //设置界面全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mVideoPlayBox.setLayoutParams(param);
            mScrollView.setVisibility(View.GONE);
            mVideoPlayTitleFull.setText(getIntent().getStringExtra("title"));

            isFromVod = true;
        } else {
            isFromVod = false;
            // In list mode, an index not below the list size plays nothing and leaves the activity
            // open with an empty player.
            position = getIntent().getIntExtra("position", 0);
            videoList = getIntent().getParcelableArrayListExtra("data");
            if (position < videoList.size()) {
                VideoItemBean video = videoList.get(position);

                // A null entry at the index is treated as a missing video: a toast is shown and
                // the activity closes.
                if (video != null) {
                    playVideoItem(video);
                } else {
                    ToastUtil.showShortToast(getString(R.string.video_not_exist));
                    finish();
                }
            }
        }
    }

    /**
     * 根据视频对象初始化界面和播放参数
     *
     * @param video
     */
    private void playVideoItem(VideoItemBean video) {
        //显示加载对话框
        LoadingDialog.showProgressDialog1(mContext);
        //记录播放的视频id
        videoId = video.video.video_id;

        //初始视频回放按钮提示隐藏
        mVideoTip.setVisibility(View.GONE);

        //初始缓存状态
        mVideoDetailCacheImg.setImageResource(R.drawable.icon_cache);
        mVideoDetailCacheText.setText(R.string.cache);
        mVideoDetailCacheText.setTextColor(getResources().getColor(R.color.video_black));
        mVideoDetailIntroText.setTextColor(getResources().getColor(R.color.video_black));
        // Reset here and set again only by the eventbus_update_downloader_data handler, so a new
        // item counts as not cached until that event arrives.
        isCached = false;

        //设置视频播放参数
        initParamsPresenter.initParams(video);

        //显示视频标题
        mVideoPlayTitleFull.setText(video.video.title);
        mVideoDetailTitle.setText(video.video.title);

        //设置描述
        if (!Util.isBlankString(video.video.intro)) {
            mVideoDetailIntroText.setVisibility(View.VISIBLE);
            mVideoDetailIntroText.setText(video.video.intro);
            // Posted to the view's queue, so it runs after this call returns and sees the intro
            // text just set, not the previous one.
            mVideoDetailIntroText.post(new VideoPlayActivityIntroLayoutRunnable(this));
        } else {
            mVideoDetailIntroText.setVisibility(View.GONE);
            mVideoDetailIntroBtn.setVisibility(View.GONE);
        }

        //显示视频播放数量
        if ((video.video.play_num) < 10000) {
            mVideoDetailPlayCount.setText(getString(R.string.play_x_, video.video.play_num));
        } else {
            mVideoDetailPlayCount.setText(
                    getString(R.string.play_x_w, (video.video.play_num / 10000)));
        }

        //显示标签
        if (video.tags != null && video.tags.size() > 0) {
            mVideoTagBox.setVisibility(View.VISIBLE);
            // Clears the previous item's tags, because this method runs again each time a
            // recommended video is picked.
            mVideoDetailTags.removeAllViews();
            for (String tagStr : video.tags) {
                View tag = LayoutInflater.from(mContext)
                        .inflate(R.layout.video_tag_layout, mVideoDetailTags, false);
                ((TextView) tag.findViewById(R.id.video_tag)).setText(tagStr);
                mVideoDetailTags.addView(tag);
            }
        } else {
            mVideoTagBox.setVisibility(View.GONE);
        }

        // A fresh recommendation request is sent for every item played, and its callback receives
        // this activity.
        new VideoRecommendListRequest(new VideoPlayActivityMoreVideosCallback(this), this).execute();
    }

    // =========================点击事件监听逻辑开始==========================

    /**
     * 视频详情点击视频列表item事件
     *
     * @param position
     */
    @OnItemClick(R.id.video_detail_more_video)
    public void onItemClick(int position) {
        // Stops the current playback before the bounds check, so a position out of range still
        // leaves the player stopped.
        playPresenter.stop();
        if (position < recommendList.size()) {
            VideoItemBean video = recommendList.get(position);
            if (video != null) {
                playVideoItem(video);
            } else {
                ToastUtil.showShortToast(getString(R.string.can_play_video));
            }
        }
    }

    //=========================监听事件逻辑结束=========================
    //=========================监听消息通知处理=========================

    /**
     * EventBus消息通知
     *
     * @param event
     */
    @Override
    public void onEventMainThread(EventInf event) {
        super.onEventMainThread(event);
        // Handled on the main thread after BaseActivity's own handling; ids not listed here are
        // ignored.
        switch (event.id) {
            //网络状态改变
            case R.id.eventbus_network_change_on_not_wifi:
                // Runs only while playing: resumeOrPause pauses the stream, both seek bars are
                // locked, and a confirmation dialog is shown whose listener can enable them again.
                if (playPresenter.isPlaying()) {
                    playPresenter.resumeOrPause(vodId);
                    //移动网络状态下禁止进度条拖动
                    mSeekBarPlayViedo.setEnabled(false);
                    mSeekbarPlayVideoFull.setEnabled(false);
                    new CustomDialog(mContext, new SeekBarEnableListener(this),
                            getString(R.string.sure_play_video_by_mobile_net));
                }
                break;
            //更新下载数据
            case R.id.eventbus_update_downloader_data:
                // Unchecked cast; the event's obj must be a list of VodDownLoadEntity for this id,
                // and null or empty means "not cached".
                List<VodDownLoadEntity> list = (List<VodDownLoadEntity>) event.obj;
                //显示初始缓存数据
                mVideoDetailCacheImg.setImageResource(R.drawable.icon_cache);
                mVideoDetailCacheText.setText(R.string.cache);
                mVideoDetailCacheText.setTextColor(getResources().getColor(R.color.video_black));
                isCached = false;
                if (list != null && list.size() > 0) {
                    for (VodDownLoadEntity entity : list) {
                        // Only the first entry whose download id equals vodId counts; any entry
                        // for this id marks it cached, whether finished or still downloading.
                        if (entity.getDownLoadId().equals(vodId)) {
                            isCached = true;
                            // A FINISH status shows the grey "has cached" state; any other status
                            // shows the red "caching" state.
                            if (entity.getnStatus() == VodDownLoadStatus.FINISH.getStatus()) {
                                mVideoDetailCacheImg.setImageResource(R.drawable.icon_cached);
                                mVideoDetailCacheText.setText(R.string.has_cached);
                                mVideoDetailCacheText.setTextColor(
                                        getResources().getColor(R.color.gray_text));
                            } else {
                                mVideoDetailCacheImg.setImageResource(R.drawable.icon_caching);
                                mVideoDetailCacheText.setText(R.string.is_caching);
                                mVideoDetailCacheText.setTextColor(
                                        getResources().getColor(R.color.video_red));
                            }
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * 通知开始下载，更新下载中心列表
     */
    private void startDownloadNotify() {
        // Posts a download-start event carrying the current vodId with flag true; vodId is empty
        // until setVodId has run.
        EventInf downloadCacheInf = new EventInf();
        downloadCacheInf.id = R.id.eventbus_video_download_start;
        downloadCacheInf.obj = vodId;
        downloadCacheInf.flag = true;
        EventBus.getDefault().post(downloadCacheInf);
    }
    //=========================EventBus通知结束=========================
    //=========================视频播放事件回调=========================

    @Override
    public void setVodId(String vodId) {
        // Stores the id, then posts a request for the download list, so the cache button can be
        // refreshed through eventbus_update_downloader_data.
        this.vodId = vodId;

        //更新数据
        EventInf eventInf = new EventInf();
        eventInf.id = R.id.eventbus_video_download_list_data;
        EventBus.getDefault().post(eventInf);

        // Plays at once on Wi-Fi or when caching over mobile data is allowed in preferences;
        // otherwise it shows the mobile-network dialog on the UI thread, and this call starts
        // nothing.
        if (SharedPreferencesUtils.isCacheByMobileNet()
                || J_NetUtil.isWIFINetWork(mContext)) {
            playPresenter.play(vodId);
        } else {
            runOnUiThread(new MobileNetDialogRunnable(this));

        }
    }

    @Override
    public void onVideoStart() {
        // Reports one play for videoId; in vodId mode playVideoItem never runs, so videoId stays
        // blank and nothing is sent.
        if (!Util.isBlankString(videoId)) {
            new VideoPlayRequest(null).execute(videoId);
        }
    }

    //=========================视频事件回调=========================
    @Override
    public void onInitVideo(int duration) {
        // duration is in milliseconds and becomes the max of both seek bars; the labels show whole
        // seconds, so 125000 shows as 125 seconds.
        mSeekBarPlayViedo.setMax(duration);
        mSeekbarPlayVideoFull.setMax(duration);

        int allTime = duration / 1000;
        mAllTimeTextView.setText(Util.videoGetTime(allTime));
        mPlayAllTimeFull.setText(Util.videoGetTime(allTime));

        //显示暂停按钮图标
        mPauseScreenplay.setImageResource(R.drawable.icon_pause);
        mPauseResumePlayFull.setImageResource(R.drawable.icon_pause_full);
    }

    @Override
    public void onStopVideo() {
        // A max of 0 collapses both bars, and the time labels reset to zero; the bars are enabled
        // again even though there is nothing to drag.
        mSeekBarPlayViedo.setMax(0);
        mSeekbarPlayVideoFull.setMax(0);
        mSeekBarPlayViedo.setEnabled(true);
        mSeekbarPlayVideoFull.setEnabled(true);

        mNowTimeTextview.setText(Util.videoGetTime(0));
        mPlayNowTimeFull.setText(Util.videoGetTime(0));

        //显示播放按钮图标
        mPauseScreenplay.setImageResource(R.drawable.icon_play);
        mPauseResumePlayFull.setImageResource(R.drawable.icon_play_full);
    }

    @Override
    public void onPauseVideo() {
        // Both the windowed and the full-screen buttons change, so the two bars match whichever is
        // visible.
        mPauseScreenplay.setImageResource(R.drawable.icon_play);
        mPauseResumePlayFull.setImageResource(R.drawable.icon_play_full);
    }

    @Override
    public void onResumeVideo() {
        mPauseResumePlayFull.setImageResource(R.drawable.icon_pause_full);
        mPauseScreenplay.setImageResource(R.drawable.icon_pause);
    }

    @Override
    public void onSeekVideo(int position) {
        // While a drag is in progress, seekPosition keeps the dragged total. Example: dragging
        // from 30000 while playback reports 31000 keeps 30000 plus the drag.
        if (!isSeeking) {
            this.seekPosition = position;
        }
        mSeekBarPlayViedo.setEnabled(true);
        mSeekbarPlayVideoFull.setEnabled(true);
        mSeekBarPlayViedo.setProgress(position);
        mSeekbarPlayVideoFull.setProgress(position);

        // Converts to seconds only after the seek bars get the millisecond value, so the bars keep
        // full precision.
        position /= 1000;
        mNowTimeTextview.setText(Util.videoGetTime(position));
        mPlayNowTimeFull.setText(Util.videoGetTime(position));
    }
}
