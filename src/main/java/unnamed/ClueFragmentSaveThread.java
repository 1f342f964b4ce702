/*
 * Background thread that writes a clue list to the database with saveOrUpdateAll, then sends an
 * empty message to the static ClueFragment.mHandler.
 */
package unnamed;

import com.lidroid.xutils.exception.DbException;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.fragment.ClueFragment;

import java.util.List;

class ClueFragmentSaveThread extends Thread {
    final ClueFragmentDataCallback owner;
    final List clues;

    ClueFragmentSaveThread(ClueFragmentDataCallback owner, List clues) {
        this.owner = owner;
        this.clues = clues;
    }

    @Override
    public void run() {
        try {
            J_DbManager.getInstance().getDbUtils().saveOrUpdateAll(clues);
            // Sent only after the save returns; on DbException the trace is printed and no message
            // goes out, so the receiver is not told.
            ClueFragment.mHandler.sendMessage(ClueFragment.mHandler.obtainMessage());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
