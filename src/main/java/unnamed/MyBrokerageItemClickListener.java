package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evsanix.agent.ui.activity.profile.MyBrokerageActivity;
import com.evsanix.agent.ui.activity.profile.MyBrokerageMonthActivity;

import java.io.Serializable;

/**
 * Opens the month view for the tapped row. The position indexes the activity's amounts list, so
 * that list must match the adapter's row order.
 */
class MyBrokerageItemClickListener implements AdapterView.OnItemClickListener {
	final MyBrokerageDataCallback holder;

	MyBrokerageItemClickListener(MyBrokerageDataCallback holder) {
		this.holder = holder;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		holder.activity.startActivity(new Intent(holder.activity, MyBrokerageMonthActivity.class).putExtra(
				"amount", (Serializable) MyBrokerageActivity.getAmounts(holder.activity).get(position)));
	}
}
