/*
 * Runnable whose run fetches the given ClueBusiness's adapter through the static getAdapter
 * accessor and calls notifyDataSetChanged, on whatever thread executes it.
 */
package unnamed;

import com.evsanix.agent.ui.business.ClueBusiness;

/**
 * 通知更新{@link ClueBusiness}的adapter
 */
public class ClueBusinessNotifyRunnable implements Runnable {
    final ClueBusiness business;

    public ClueBusinessNotifyRunnable(ClueBusiness business) {
        this.business = business;
    }

    @Override
    public void run() {
        ClueBusiness.getAdapter(business).notifyDataSetChanged();
    }
}
