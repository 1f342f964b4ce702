/*
 * Runnable that fetches the fragment's adapter through the static ClueFragment.getAdapter and
 * calls notifyDataSetChanged when run.
 */
package unnamed;

import com.evsanix.agent.ui.fragment.ClueFragment;

public class ClueFragmentNotifyRunnable implements Runnable {
    final ClueFragment fragment;

    public ClueFragmentNotifyRunnable(ClueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ClueFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
