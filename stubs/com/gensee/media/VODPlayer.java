package com.gensee.media;

// Stand-in for the Gensee SDK's recording player: a plain stand-in that lets the app's code run as
// a working player would. It decodes, fetches and draws nothing. Every recording, a site's id or a
// downloaded file, lasts DURATION; play answers onInit (result 0) and onVideoStart, then
// onPosition each second of the main looper's clock, and onPlayStop at the end. pause, resume and
// seekTo answer onPlayPause, onPlayResume and onSeek; a blank path fails with onError(1). Callbacks
// come on the main thread.

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.view.GSVideoView;

import java.util.ArrayList;
import java.util.List;

public class VODPlayer {
    /** How long every recording lasts here, in milliseconds. */
    public static final int DURATION = 60000;
    private static final int TICK = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position = Math.min(DURATION, position + TICK);
            if (listener != null) {
                listener.onPosition(position);
            }
            if (position < DURATION) {
                handler.postDelayed(this, TICK);
            } else {
                path = null;
                if (listener != null) {
                    listener.onPlayStop();
                }
            }
        }
    };
    private GSVideoView videoView;
    private OnVodPlayListener listener;
    private String path;
    private int position;

    public void setGSVideoView(GSVideoView videoView) {
        this.videoView = videoView;
    }

    public void play(String path, OnVodPlayListener listener, String cacheDir) {
        handler.removeCallbacks(tick);
        this.listener = listener;
        this.path = TextUtils.isEmpty(path) ? null : path;
        position = 0;
        if (this.path == null) {
            listener.onError(1);
            return;
        }
        listener.onInit(0, true, DURATION, new ArrayList<DocInfo>());
        listener.onVideoStart();
        handler.postDelayed(tick, TICK);
    }

    public void pause() {
        if (path != null && listener != null) {
            handler.removeCallbacks(tick);
            listener.onPlayPause();
        }
    }

    public void resume() {
        if (path != null && listener != null) {
            handler.removeCallbacks(tick);
            listener.onPlayResume();
            handler.postDelayed(tick, TICK);
        }
    }

    public void seekTo(int position) {
        if (path != null && listener != null) {
            this.position = Math.max(0, Math.min(DURATION, position));
            listener.onSeek(this.position);
        }
    }

    /** Stops at once, with no callback. */
    public void stop() {
        handler.removeCallbacks(tick);
        path = null;
    }

    public void release() {
        stop();
        listener = null;
        videoView = null;
    }

    public interface OnVodPlayListener {
        void onInit(int result, boolean haveVideo, int duration, List<DocInfo> docs);

        void onPlayStop();

        void onPosition(int position);

        void onChat(List<ChatMsg> chats);

        void onVideoSize(int position, int width, int height);

        void onPageSize(int position, int width, int height);

        void onSeek(int position);

        void onAudioLevel(int level);

        void onCaching(boolean caching);

        void onError(int errorCode);

        void onPlayPause();

        void onPlayResume();

        void onVideoStart();
    }
}
