package unnamed;

import com.lidroid.xutils.exception.DbException;
import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.ui.business.ClueBusiness;
import com.evsanix.agent.utils.SharedPreferencesUtils;

import java.util.List;

/**
 * Saves the clues off the main thread. The business handler gets its empty message only if the
 * save succeeds; on DbException nothing is signalled and the previous search time is put back.
 */
class ClueSaveThread extends Thread {
    final ClueSearchResponseCallback owner;
    final List clues;

    ClueSaveThread(ClueSearchResponseCallback owner, List clues) {
        this.owner = owner;
        this.clues = clues;
    }

    @Override
    public void run() {
        try {
            J_DbManager.getInstance().getDbUtils().saveOrUpdateAll(clues);
            ClueBusiness.getHandler(owner.business).sendMessage(ClueBusiness.getHandler(owner.business).obtainMessage());
        } catch (DbException e) {
            e.printStackTrace();
            SharedPreferencesUtils.save(ClueBusiness.getSearchTimeKey(), "search_time" + AppController.getInstance().getAgent().emp_id, owner.prevSearchTime);
        }
    }
}
