/*
 * Refills the recommended-videos list from a response. A non-null list is shown in the more-videos
 * box, a null one hides the box, and in both cases the adapter is refreshed and the scroll view
 * returns to the top.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity;

import java.util.List;

public class VideoPlayActivityMoreVideosCallback extends J_Request.OnDataBack {
  final VideoPlayActivity activity;

  public VideoPlayActivityMoreVideosCallback(VideoPlayActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(Object o) {
    List videos = (List) o;
    // Clearing before the null check means a null response leaves the list empty rather than
    // showing the previous results.
    VideoPlayActivity.getRecommendList(activity).clear();
    if (videos != null) {
      activity.mMoreVideoBox.setVisibility(View.VISIBLE);
      VideoPlayActivity.getRecommendList(activity).addAll(videos);
    } else {
      activity.mMoreVideoBox.setVisibility(View.GONE);
    }
    VideoPlayActivity.getRecommendAdapter(activity).notifyDataSetChanged();
    activity.mScrollView.smoothScrollTo(0, 0);
  }
}
