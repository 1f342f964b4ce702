/*
 * Forwards each debounced click to SearchActivity.btn_right with the clicked view; ButterKnife's
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.SearchActivity;
import com.evsanix.agent.ui.activity.clue.SearchActivity$$ViewBinder;

public class SearchRightButtonClickListener extends DebouncingOnClickListener {
  /**
   * Kept with the activity; doClick reads only the activity.
   */
  final SearchActivity$$ViewBinder binder;
  final SearchActivity activity;

  public SearchRightButtonClickListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.btn_right(view);
  }
}
