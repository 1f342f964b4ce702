/*
 * Runnable that fetches the given ClueActivityBusiness's adapter through the static getAdapter
 * accessor and calls notifyDataSetChanged on it when run.
 */
package unnamed;

import com.evsanix.agent.ui.business.ClueActivityBusiness;

public class ClueActivityNotifyRunnable implements Runnable {
    final ClueActivityBusiness business;

    public ClueActivityNotifyRunnable(ClueActivityBusiness business) {
        this.business = business;
    }


    @Override
    public void run() {
        ClueActivityBusiness.getAdapter(business).notifyDataSetChanged();
    }
}
