package com.gensee.media;

// Stand-in for the Gensee SDK's recording player. It keeps the path, view and position the code
// sets, but no decoder runs here: play fails through the listener's onError(1), and pause (2),
// resume (3) and seek (5) fail the same way, as nothing is playing (the codes of the app's table).

import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.view.GSVideoView;

import java.util.List;

public class VODPlayer {
    private GSVideoView videoView;
    private OnVodPlayListener listener;
    private String path;
    private int position;

    public void setGSVideoView(GSVideoView videoView) {
        this.videoView = videoView;
    }

    public void play(String path, OnVodPlayListener listener, String cacheDir) {
        this.path = path;
        this.listener = listener;
        position = 0;
        fail(1);
    }

    public void pause() {
        fail(2);
    }

    public void resume() {
        fail(3);
    }

    public void seekTo(int position) {
        this.position = position;
        fail(5);
    }

    /** Nothing plays, so there is nothing to stop. */
    public void stop() {
        path = null;
    }

    public void release() {
        stop();
        listener = null;
        videoView = null;
    }

    private void fail(int errorCode) {
        if (listener != null) {
            listener.onError(errorCode);
        }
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
