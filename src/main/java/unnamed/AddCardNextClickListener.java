/*
 * Forwards each view click, with the clicked view, to AddCardActivity.next through the project's
 * J_OnViewClickListener base class.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.j_libs.listener.J_OnViewClickListener;
import com.evsanix.agent.ui.activity.profile.AddCardActivity;

public class AddCardNextClickListener extends J_OnViewClickListener {
    final AddCardActivity activity;

    public AddCardNextClickListener(final AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewClick(View v) {
        activity.next(v);
    }
}
