/*
 * Runnable that scrolls the activity's sv_userinfo view to its top with FOCUS_UP; sv_userinfo must
 * already be set when it runs.
 */
package unnamed;

import android.widget.ScrollView;

import com.evsanix.agent.ui.activity.clue.SearchActivity;

/**
 * Scrolls the user info view to its top.
 */
public class SearchScrollToTopRunnable implements Runnable {
    final SearchActivity activity;

    public SearchScrollToTopRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sv_userinfo.fullScroll(ScrollView.FOCUS_UP);
    }
}
