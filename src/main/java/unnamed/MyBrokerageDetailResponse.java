/*
 * Stores the AmountDetail reply on MyBrokerageDetailActivity, adds items to the activity's list
 * according to the month's type, then binds a new Adapter over those items to the list view.
 */
package unnamed;

import com.evsanix.agent.data.entity.AmountDetail;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.MyBrokerageDetailActivity;

public class MyBrokerageDetailResponse extends J_Request.OnDataBack {
	final MyBrokerageDetailActivity activity;

	public MyBrokerageDetailResponse(
			MyBrokerageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		MyBrokerageDetailActivity.setDetail(activity, (AmountDetail) response);
			// Type 1 adds brokerage items, 2 broker items and 3 refund items; any other type adds
			// nothing here before the adapter is built.
			switch (MyBrokerageDetailActivity.getAmountMonth(activity).type) {
				case 1:
				{
					MyBrokerageDetailActivity.addBrokerageItemsOf(activity);
				}
				break;
				case 2:
				{
					MyBrokerageDetailActivity.addBrokerItemsOf(activity);
				}
				break;
				case 3:
				{
					MyBrokerageDetailActivity.addRefundItemsOf(activity);
				}
				break;
				default:
					break;
			}
			// A fresh adapter is built on every reply instead of notifying an existing one.
			MyBrokerageDetailActivity.Adapter adapter = activity.new Adapter(
					MyBrokerageDetailActivity.getActivityContext(activity),
					MyBrokerageDetailActivity.getItems(activity));
			activity.lv.setAdapter(adapter);
	}
}
