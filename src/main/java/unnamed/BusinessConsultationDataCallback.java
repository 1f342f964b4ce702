/*
 * Handles the reply to a consultation list request. The response is cast to a List and stored on
 * the activity, then wrapped in a new HelpCenter built from that stored list. A bottom footer
 * layout is added to lv before that HelpCenter is set on lv as its adapter.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.BusinessConsultationListActivity;

import java.util.List;

public class BusinessConsultationDataCallback extends J_Request.OnDataBack {
  final BusinessConsultationListActivity activity;

  public BusinessConsultationDataCallback(BusinessConsultationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    List infos = (List) response;
    BusinessConsultationListActivity.setHelpList(activity, infos);
    BusinessConsultationListActivity.setHelpCenter(activity, activity.new HelpCenter(activity, BusinessConsultationListActivity.getHelpList(activity)));
    View footer = View.inflate(activity, R.layout.layout_activity_help_center_bottom, null);
    // The count check stops repeated responses from stacking a second footer. The footer is added
    // before setAdapter so it is already in place when the adapter is attached.
    if (activity.lv.getFooterViewsCount() == 0) {
      activity.lv.addFooterView(footer);
    }
    activity.lv.setAdapter(BusinessConsultationListActivity.getHelpCenter(activity));
  }
}
