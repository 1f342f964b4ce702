/*
 * Handler that ignores message contents and, for every message it receives, reapplies the
 * fragment's CURRENT sort through the static switchSort.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.evsanix.agent.ui.fragment.ClueFragment;

public final class ClueFragmentHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ClueFragment.switchSort(ClueFragment.CURRENT);
    }
}
