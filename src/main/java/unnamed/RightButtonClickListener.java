/*
 * Forwards clicks handled through J_OnViewClickListener's onViewClick to
 * AddClueCountActivity.btn_right, passing the clicked view along.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.activity.clue.AddClueCountActivity;

public class RightButtonClickListener extends J_OnViewClickListener {
    final AddClueCountActivity activity;

    public RightButtonClickListener(AddClueCountActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
      activity.btn_right(v);

    }
  }
