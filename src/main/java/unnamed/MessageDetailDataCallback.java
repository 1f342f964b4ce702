/*
 * Replaces the message detail list with the response list and notifies the adapter. It then shows
 * either the content view or the empty view, depending on whether any items came back.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.MessageDetailActivity;

import java.util.List;

public class MessageDetailDataCallback extends J_Request.OnDataBack {
  final MessageDetailActivity activity;

  public MessageDetailDataCallback(MessageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    List data = (List) response;
    // Clearing before addAll makes each response replace the list instead of adding to it. The
    // adapter is notified only after both steps, so it sees the final contents.
    MessageDetailActivity.getDetails(activity).clear();
    MessageDetailActivity.getDetails(activity).addAll(data);
    MessageDetailActivity.getAdapter(activity).notifyDataSetChanged();
    // One view is made visible and the other is hidden, so only one shows at a time.
    if (data.size() > 0) {        // 列表有数据
      activity.messageDetailContent.setVisibility(View.VISIBLE);
      activity.messageDetailEmpty.setVisibility(View.GONE);
    } else {       // 列表为空
      activity.messageDetailEmpty.setVisibility(View.VISIBLE);
      activity.messageDetailContent.setVisibility(View.GONE);
    }
  }
}
