/*
 * Drives a VODPlayer for one video view and relays each player callback as a Message with its own
 * what code to VideoPlayPresenterHandler, which reaches back through the static accessors.
 * playState holds 0 for playing, 1 for paused and 3 for stopped, and play, pause, seek and
 * screen-visibility calls branch on it. play prefers a local file whose path is stored in the
 * "videoCache" preferences under the video url, and otherwise streams the url.
 */
package com.evsanix.agent.ui.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.media.VODPlayer;
import com.gensee.view.GSVideoView;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.ui.view.LoadingDialog;
import com.evsanix.agent.ui.view.video.IVideoPlayer;
import com.evsanix.agent.utils.SharedPreferencesUtils;
import com.evsanix.agent.utils.ToastUtil;
import com.evsanix.agent.utils.Util;

import java.io.File;
import java.util.List;

import unnamed.VideoPlayPresenterHandler;

public class VideoPlayPresenter implements VODPlayer.OnVodPlayListener {

    private VODPlayer player;

    private IVideoPlayer videoPlayer;
    private Handler handler;
    /**
     * what codes for handler messages; onVideoStart sends the literal 11, which has no constant
     * here.
     */
    private final int initCode = 1;
    private final int stopCode = 2;
    private final int positionCode = 3;
    private final int videoSizeCode = 4;
    private final int pageSizeCode = 5;
    private final int seekCode = 6;
    private final int audioLevelCode = 7;
    private final int errorCode = 8;
    private final int pauseCode = 9;
    private final int resumeCode = 10;
    private String videoUrl;
    private Context context;
    /**
     * Starts at 3 in the constructor. Apart from stop and play's blank-url case, this class
     * changes it only through setPlayState.
     */
    private int playState = 0;//1.pause 2.resume 3.stop
    /**
     * Set only when the screen paused playback, so a return resumes just that pause and not one
     * the user made.
     */
    private boolean pausedByActivity = false;


    public VideoPlayPresenter(IVideoPlayer player, Context context) {
        this.handler = new VideoPlayPresenterHandler(this);
        this.videoPlayer = player;
        this.context = context;
        this.player = new VODPlayer();
        pausedByActivity = false;

        //默认就是停止
        playState = 3;
    }

    // Accessors used by VideoPlayPresenterHandler.
    public static IVideoPlayer getVideoPlayer(VideoPlayPresenter presenter) {
        return presenter.videoPlayer;
    }

    public static void setPlayState(VideoPlayPresenter presenter, int playState) {
        presenter.playState = playState;
    }

    public static String getErrorText(VideoPlayPresenter presenter, int errorCode) {
        return presenter.describeError(errorCode);
    }

    public void setVideoView(GSVideoView view) {
        player.setGSVideoView(view);
    }

    public void detach() {
        // stop runs first, so the view gets onStopVideo before the player is released.
        stop();
        if (null != player) {
            player.release();
        }
    }

    public void play(String videoUrl) {
        this.videoUrl = videoUrl;

        //查询本地是不是已经存有了下载
        String cachedPath = SharedPreferencesUtils.get("videoCache", videoUrl, "");
        boolean exists = false;

        // The stored path is used only if the file still exists, so a removed cache file falls
        // back to the url.
        if (!Util.isBlankString(cachedPath) && new File(cachedPath).exists()) {
            exists = true;
        }

        //存在就播放本地的
        if (exists) {
            player.play(cachedPath, this, Util.getVideoCachePath());
        } else {
            if (!Util.isBlankString(videoUrl)) {
                player.play(videoUrl, this, Util.getVideoCachePath());
            } else {
                ToastUtil.showShortToast("路径不对");
                playState = 3;
            }
        }
    }

    public boolean isPlaying() {
        return playState == 0;
    }

    public void resumeOrPause(String url) {
        if (playState == 3) {
            // Stopped: shows the loading dialog and plays the given url, which becomes the url
            // seekTo replays.
            LoadingDialog.showProgressDialog1(context);
            play(url);
        } else if (playState == 0) {
            // Neither of these two branches changes playState.
            player.pause();
        } else if (playState == 1) {
            player.resume();
        }
    }

    public void activityResumeOrPause(int visibility) {
        //界面pause
        if (visibility == 1) {
            //当前在播
            if (playState == 0) {
                pausedByActivity = true;
                player.pause();
            }
        }
        //resume
        else {
            if (pausedByActivity) {
                player.resume();
            }
            // Cleared on every return, so a later manual pause is not undone by the next screen
            // resume.
            pausedByActivity = false;
        }
    }

    public void stop() {
        // The state guard keeps a repeated stop, such as detach after stop, from calling
        // player.stop and onStopVideo twice.
        if (null != player && playState != 3) {
            player.stop();
            playState = 3;
            videoPlayer.onStopVideo();
        }
    }

    public void seekTo(int pos) {
        if (null != player) {
            //假如是在播状态
            if (playState == 0) {
                // When not playing, the requested position is dropped and the last url is played
                // again.
                player.seekTo(pos);
            } else {
                //否则重新开始播放
                play(videoUrl);
            }
        }
    }

    @Override
    public void onInit(int i, boolean b, int i1, List<DocInfo> list) {
        J_Log.e("leif", "onInit");
        Message message = new Message();
        message.what = initCode;
        // Only the third int argument is forwarded, boxed as obj.
        message.obj = i1;
        handler.sendMessage(message);
    }

    @Override
    public void onPlayStop() {
        J_Log.e("leif", "onPlayStop");
        handler.sendMessage(handler.obtainMessage(stopCode, 0));
    }

    @Override
    public void onPosition(int i) {
        J_Log.e("leif", "onPosition pos = " + i);

        handler.sendMessage(handler.obtainMessage(positionCode, i));
    }

    @Override
    public void onChat(List<ChatMsg> list) {
    }

    @Override
    public void onVideoSize(int i, int i1, int i2) {
        J_Log.e("leif", "onVideoSize");

        handler.sendMessage(handler.obtainMessage(videoSizeCode, 0));
    }

    @Override
    public void onPageSize(int i, int i1, int i2) {
        J_Log.e("leif", "onPage pos = " + i);

        handler.sendMessage(handler.obtainMessage(pageSizeCode, i));
    }

    @Override
    public void onSeek(int i) {
        J_Log.e("leif", "onSeek");

        handler.sendMessage(handler.obtainMessage(seekCode, i));
    }

    @Override
    public void onAudioLevel(int i) {
        handler.sendMessage(handler.obtainMessage(audioLevelCode, i));
    }

    @Override
    public void onCaching(boolean b) {
        J_Log.e("leif", "onCaching");

    }

    @Override
    public void onError(int i) {
        J_Log.e("leif", "onError");

        handler.sendMessage(handler.obtainMessage(errorCode, i));
    }

    @Override
    public void onPlayPause() {
        J_Log.e("leif", "onPlayPause");

        handler.sendMessage(handler.obtainMessage(pauseCode, 0));
    }

    @Override
    public void onPlayResume() {
        J_Log.e("leif", "onPlayResume");

        handler.sendMessage(handler.obtainMessage(resumeCode, 0));
    }

    @Override
    public void onVideoStart() {
        J_Log.e("leif", "onVideoStart");
        handler.sendMessage(handler.obtainMessage(11));
    }

    /**
     * Maps codes 1 to 5 to messages; any other code yields an empty string.
     */
    private String describeError(int errorCode) {
        String error = "";
        switch (errorCode) {
            case 1:
                error = "播放失败";
                break;
            case 2:
                error = "暂停失败";
                break;
            case 3:
                error = "恢复失败";
                break;
            case 4:
                error = "停止失败";
                break;
            case 5:
                error = "进度变化失败";
                break;
        }
        return error;
    }
}
