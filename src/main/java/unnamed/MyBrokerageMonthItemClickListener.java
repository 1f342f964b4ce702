/*
 * Opens MyBrokerageDetailActivity for the tapped month, passing activity.months at that position
 * as the "amount" extra. The position indexes months directly, and that list is refilled in place
 * by MyBrokerageMonthResponse.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evsanix.agent.ui.activity.profile.MyBrokerageDetailActivity;
import com.evsanix.agent.ui.activity.profile.MyBrokerageMonthActivity;

public class MyBrokerageMonthItemClickListener implements AdapterView.OnItemClickListener {
	final MyBrokerageMonthActivity activity;

	public MyBrokerageMonthItemClickListener(MyBrokerageMonthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.startActivity(new Intent(MyBrokerageMonthActivity.getContextOf(activity), MyBrokerageDetailActivity.class)
				.putExtra("amount", activity.months.get(position)));
	}
}
