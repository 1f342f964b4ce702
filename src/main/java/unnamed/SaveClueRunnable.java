/*
 * Writes the activity's clue to the local database. saveOrUpdate stores the record, then update
 * rewrites its follow column. A DbException is caught and its stack trace printed.
 */
package unnamed;

import com.lidroid.xutils.exception.DbException;
import com.evsanix.agent.managers.J_DbManager;

class SaveClueRunnable implements Runnable {
  final ClueDetailLoadCallback outer;

  SaveClueRunnable(ClueDetailLoadCallback pOuter) {
    outer = pOuter;
  }

  @Override
  public void run() {
    try {
      J_DbManager.getInstance().getDbUtils().saveOrUpdate(outer.activity.clue);
      J_DbManager.getInstance().getDbUtils().update(outer.activity.clue, "follow");
    } catch (DbException e) {
      e.printStackTrace();
    }
  }
}
