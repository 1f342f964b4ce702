/*
 * Forwards item clicks from an adapter view to the play activity's onItemClick, passing only the
 * position; the parent, the clicked row view and the row id are dropped.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.evsanix.agent.ui.activity.video.VideoPlayActivity;
import com.evsanix.agent.ui.activity.video.VideoPlayActivity$$ViewBinder;

public class VideoPlayActivityItemClickListener implements AdapterView.OnItemClickListener {
  final VideoPlayActivity$$ViewBinder binder;
  final VideoPlayActivity activity;

  public VideoPlayActivityItemClickListener(VideoPlayActivity$$ViewBinder binder,
      VideoPlayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.onItemClick(position);
  }
}
