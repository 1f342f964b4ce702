/*
 * Wraps the activity's scrollToAssignedLocation in a Runnable, so the scroll can be queued to run
 * later rather than inline.
 */
package unnamed;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;

public class ScrollToLocationRunnable implements Runnable {
    final AddClueActivity activity;

    public ScrollToLocationRunnable(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void run() {
      activity.scrollToAssignedLocation();
    }
  }
