/*
 * Turns player messages into calls on the presenter's video player, keyed by msg.what. It also
 * records a play state in the presenter: 3 on stop, 1 on pause, and 0 on play, seek or start.
 * Codes 3, 6, 8 and 11 also hide the shared loading dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.evsanix.agent.ui.presenter.VideoPlayPresenter;
import com.evsanix.agent.ui.view.LoadingDialog;
import com.evsanix.agent.utils.ToastUtil;

public class VideoPlayPresenterHandler extends Handler {
    final VideoPlayPresenter presenter;

    public VideoPlayPresenterHandler(VideoPlayPresenter vpp) {
        presenter = vpp;
    }

    @Override
    public void handleMessage(Message msg) {
        // With no player attached, every message is dropped, including the call to super.
        if (VideoPlayPresenter.getVideoPlayer(presenter) != null) {
            switch (msg.what) {
                case 1:
                    // For codes 1, 3, 6 and 8, msg.obj must be an Integer, because the cast
                    // unboxes it and anything else fails.
                    int curVolume = (int) msg.obj;
                    VideoPlayPresenter.getVideoPlayer(presenter).onInitVideo(curVolume);
                    break;
                case 2://停止
                    VideoPlayPresenter.setPlayState(presenter,3);
                    VideoPlayPresenter.getVideoPlayer(presenter).onStopVideo();
                    break;
                case 3:
                // Codes 3 and 6 share one path, which treats the integer in msg.obj as a seek
                // time.
                case 6://seek时间
                    VideoPlayPresenter.setPlayState(presenter,0);
                    LoadingDialog.hideProgressDialog();
                    int time = (int) msg.obj;
                    VideoPlayPresenter.getVideoPlayer(presenter).onSeekVideo(time);
                    break;
                case 8://错误
                    int errorType = (int) msg.obj;
                    // The presenter turns the numeric error type into text, which is shown as a
                    // short toast after the loading dialog is hidden.
                    String error = VideoPlayPresenter.getErrorText(presenter,errorType);
                    LoadingDialog.hideProgressDialog();
                    ToastUtil.showShortToast(error);
                    break;

                case 9://暂停
                    VideoPlayPresenter.setPlayState(presenter,1);
                    VideoPlayPresenter.getVideoPlayer(presenter).onPauseVideo();
                    break;

                case 10://播放
                    VideoPlayPresenter.setPlayState(presenter,0);
                    VideoPlayPresenter.getVideoPlayer(presenter).onResumeVideo();
                    break;

                case 11:
                    VideoPlayPresenter.setPlayState(presenter,0);
                    LoadingDialog.hideProgressDialog();
                    VideoPlayPresenter.getVideoPlayer(presenter).onVideoStart();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }
}
