package unnamed;

/**
 * Scrolls the user info view to its top; 33 is View.FOCUS_UP.
 */
class DelayedScrollToTopRunnable
        implements Runnable {
    final SearchPanelClickListener listener;

    DelayedScrollToTopRunnable(SearchPanelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.sv_userinfo.fullScroll(33);
    }
}
