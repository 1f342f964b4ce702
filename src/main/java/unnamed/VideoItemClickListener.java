/*
 * Item click listener for the video list that passes every argument unchanged to the fragment's
 * own onItemClick.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.evsanix.agent.ui.fragment.VideoFragment;
import com.evsanix.agent.ui.fragment.VideoFragment$$ViewBinder;

public class VideoItemClickListener implements AdapterView.OnItemClickListener {
  final VideoFragment$$ViewBinder binder;
  final VideoFragment fragment;

  public VideoItemClickListener(VideoFragment$$ViewBinder binder, VideoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The position is the adapter view's raw position, so any header rows are counted in it.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.onItemClick(parent, view, position, id);
  }
}
