package com.evsanix.agent.ui.view.video;

/**
 * View side of InitVideoParamsPresenter: receives the vod id that the video parameters resolve to.
 */
public interface IVideoInitParams {
    void setVodId(String vodId);
}
