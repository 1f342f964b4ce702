package unnamed;

import com.mob.tools.gui.PullToRequestView;

/**
 * 调用PullToRequestView内部处理的runnable
 */
public class PullRefreshRunnable implements Runnable {
    public PullRefreshRunnable(PullToRequestView prtv) {
        this.prtv = prtv;
    }

    final PullToRequestView prtv;

    @Override
    public void run() {
        // Defers PullToRequestView.a(prtv) until this runnable is run.
        PullToRequestView.a(prtv);
    }

}
