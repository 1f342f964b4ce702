/*
 * Applies a chosen clue type once the server answers. The reply, a timestamp string, is written to
 * the activity's shared clue together with the sort and type passed in at construction. The clue
 * is then saved or updated locally, and the activity closes.
 */
package unnamed;

import com.lidroid.xutils.exception.DbException;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.managers.J_DbManager;
import com.evsanix.agent.managers.J_EventBusManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.clue.AddClueCountActivity;

public class ClueTypeSaveCallback extends J_Request.OnDataBack {
    final int sortType;
    final String custType;
    final AddClueCountActivity activity;

    public ClueTypeSaveCallback(AddClueCountActivity activity, int sortType, String custType) {
      this.activity = activity;
      this.sortType = sortType;
      this.custType = custType;
    }

    @Override
    public void onResponse(Object response) {
      try {
        // A reply that is not a String throws ClassCastException, which the DbException catch does
        // not handle.
        String timestamp = (String) response;
        AddClueCountActivity.getClue(activity).setTime(timestamp);
        AddClueCountActivity.getClue(activity).setType_sort(sortType);
        AddClueCountActivity.getClue(activity).setCust_type(custType);
        // When the type contains the give-up-customer text, an event asking the clue detail screen
        // to finish is also posted, and the clue is marked as not followed.
        if (custType.contains(activity.getString(R.string.give_up_customer))) {
          EventInf eventInf = new EventInf();
          eventInf.id = R.id.eventbus_finish_clue_detail_activity;
          J_EventBusManager.getInstance().postEvent(eventInf);
          AddClueCountActivity.getClue(activity).setFollow(activity.getString(R.string.no));
        }

        J_DbManager.getInstance().getDbUtils().saveOrUpdate(AddClueCountActivity.getClue(activity));
      } catch (DbException e) {
        e.printStackTrace();
      }
      // This call sits after the catch, so the activity closes even when the database write fails.
      activity.finish();
    }
  }
