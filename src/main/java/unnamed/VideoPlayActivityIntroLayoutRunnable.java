/*
 * Decides, once the intro text is laid out, whether it needs an expand control: more than two
 * lines collapses the text to two and shows the button, otherwise the button is hidden.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;

public class VideoPlayActivityIntroLayoutRunnable implements Runnable {
  final VideoPlayActivity activity;

  public VideoPlayActivityIntroLayoutRunnable(VideoPlayActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    // getLineCount returns 0 until the text view has been laid out, so this must run after layout
    // to see the real count.
    if (activity.mVideoDetailIntroText.getLineCount()
        > 2) {
      activity.mVideoDetailIntroBtn.setVisibility(View.VISIBLE);
      activity.mVideoDetailIntroText.setMaxLines(2);
      activity.mVideoDetailIntroBtn.setImageResource(R.drawable.icon_video_all);
    } else {
      activity.mVideoDetailIntroBtn.setVisibility(View.GONE);
    }
  }
}
