package com.evsanix.agent.ui.view.video;

/**
 * View side of VideoPlayPresenter: the player's state changes, times in milliseconds.
 */
public interface IVideoPlayer {
    void onVideoStart();

    void onInitVideo(int duration);

    void onStopVideo();

    void onPauseVideo();

    void onResumeVideo();

    void onSeekVideo(int position);
}
