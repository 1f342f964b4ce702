/*
 * Opens the marriage search popup by calling the activity's SeachPop method on each click of the
 * view it is attached to.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;

public class RequestMarriageSearchClickListener implements View.OnClickListener {
    final RequestMarriageActivity activity;

    public RequestMarriageSearchClickListener(final RequestMarriageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.SeachPop();
    }
}
