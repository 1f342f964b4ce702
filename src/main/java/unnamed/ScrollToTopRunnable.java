/*
 * Scrolls the activity's sv_userinfo ScrollView to its top. It does the same as
 * DelayedScrollTopRunnable but is built from the activity directly.
 */
package unnamed;

import android.widget.ScrollView;

import com.evsanix.agent.ui.activity.clue.AddClueActivity;

public class ScrollToTopRunnable implements Runnable {
    final AddClueActivity activity;

    public ScrollToTopRunnable(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void run() {
      activity.sv_userinfo.fullScroll(ScrollView.FOCUS_UP);
    }
  }
