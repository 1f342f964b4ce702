package unnamed;

import android.widget.ScrollView;

/**
 * Scrolls the user info view to its top.
 */
class DelayedScrollToTopRunnable
        implements Runnable {
    final SearchPanelClickListener listener;

    DelayedScrollToTopRunnable(SearchPanelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.sv_userinfo.fullScroll(ScrollView.FOCUS_UP);
    }
}
