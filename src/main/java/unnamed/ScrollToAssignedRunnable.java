/*
 * Runnable that calls SearchActivity.scrollToAssignedLocation when run, so that scroll can be
 * posted to run later.
 */
package unnamed;

import com.evsanix.agent.ui.activity.clue.SearchActivity;

public class ScrollToAssignedRunnable implements Runnable {
    final SearchActivity activity;

    public ScrollToAssignedRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollToAssignedLocation();
    }
}
