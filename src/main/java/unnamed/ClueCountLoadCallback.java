/*
 * Fills ClueCountDetailActivity's list view with the contact counts a request returns, or shows a
 * dialog with the has_not_add_count text when the list is empty.
 */
package unnamed;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.ContactCount;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.clue.ClueCountDetailActivity;
import com.evsanix.agent.ui.view.CustomDialog;

import java.util.List;

public class ClueCountLoadCallback extends J_Request.OnDataBack {
  final ClueCountDetailActivity activity;

  public ClueCountLoadCallback(ClueCountDetailActivity pActivity) {
    activity = pActivity;
  }

  @Override
  public void onResponse(Object object) {

    // The response must be a List of ContactCount. The stored list is cleared first, so a repeated
    // load replaces earlier entries rather than appending duplicates.
    List<ContactCount> contactCounts = (List<ContactCount>) object;
    ClueCountDetailActivity.getContactCounts(activity).clear();
    ClueCountDetailActivity.getContactCounts(activity).addAll(contactCounts);
    if (ClueCountDetailActivity.getContactCounts(activity).size() > 0) {// 有联络对象
      // A fresh adapter over the refilled list is stored on the activity, then read back and set
      // on lv.
      ClueCountDetailActivity.setContactRecordAdapter(activity,activity.new ContactRecordAdapter(ClueCountDetailActivity.getContext(activity),
              ClueCountDetailActivity.getContactCounts(activity)));
      activity.lv.setAdapter(ClueCountDetailActivity.getContactRecordAdapter(activity));
    } else {// 没有联络对象
      new CustomDialog(ClueCountDetailActivity.getHostContext(activity), activity.getString(R.string.has_not_add_count), null);
    }

  }
}
