/*
 * Passes a click on ClueActivity to its iv_search handler through the onViewClick hook of
 * J_OnViewClickListener.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.activity.clue.ClueActivity;

public class SearchClickListener extends J_OnViewClickListener {
  final ClueActivity activity;

  public SearchClickListener(ClueActivity pActivity) {
    activity = pActivity;
  }

  @Override
  public void onViewClick(View view) {
    activity.iv_search(view);
  }
}
