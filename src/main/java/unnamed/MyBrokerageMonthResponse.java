package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.MyBrokerageMonthActivity;
import com.evsanix.agent.ui.adapter.MyBrokerageMonthAdapter;

import java.util.List;

public class MyBrokerageMonthResponse extends J_Request.OnDataBack {
	final MyBrokerageMonthActivity activity;
	final MyBrokerageMonthAdapter adapter;

	public MyBrokerageMonthResponse(MyBrokerageMonthActivity activity, MyBrokerageMonthAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public void onResponse(Object response) {
		// The adapter wraps activity.months, so the list is refilled in place; a null response
		// leaves it empty.
		activity.months.clear();
		if (response != null) {
			activity.months.addAll((List) response);
		}
		adapter.notifyDataSetChanged();
	}
}
