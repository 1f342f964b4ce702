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
    // Cleared then refilled, so each response replaces the list.
    MessageDetailActivity.getDetails(activity).clear();
    MessageDetailActivity.getDetails(activity).addAll(data);
    MessageDetailActivity.getAdapter(activity).notifyDataSetChanged();
    // Only one view is made visible and neither is hidden here, so the other keeps its current
    // visibility.
    if (data.size() > 0) {        // 列表有数据
      activity.messageDetailContent.setVisibility(View.VISIBLE);
    } else {       // 列表为空
      activity.messageDetailEmpty.setVisibility(View.VISIBLE);
    }
  }
}
