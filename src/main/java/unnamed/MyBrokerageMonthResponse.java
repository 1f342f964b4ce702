package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.MyBrokerageMonthActivity;
import com.evsanix.agent.ui.adapter.MyBrokerageMonthAdapter;

import java.util.ArrayList;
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
		// A null response becomes an empty list, so months is never null when the adapter redraws
		// or a row is tapped.
		activity.months = (List) response;
		if (activity.months == null) {
			activity.months = new ArrayList<>();
		}
		adapter.notifyDataSetChanged();
	}
}
