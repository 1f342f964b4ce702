/*
 * Opens MyBrokerageMonthActivity for the tapped row, passing the entry at the same position in
 * MyBrokerageActivity's amounts list as the serializable "amount" extra, and reaching the activity
 * through the callback.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evsanix.agent.ui.activity.profile.MyBrokerageActivity;
import com.evsanix.agent.ui.activity.profile.MyBrokerageMonthActivity;

import java.io.Serializable;

class MyBrokerageItemClickListener implements AdapterView.OnItemClickListener {
	final MyBrokerageDataCallback callback;

	MyBrokerageItemClickListener(MyBrokerageDataCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes getAmounts directly, so the list rows must match that list one to
		// one and in order.
		callback.activity.startActivity(new Intent(callback.activity, MyBrokerageMonthActivity.class).putExtra(
				"amount", (Serializable) MyBrokerageActivity.getAmounts(callback.activity).get(position)));
	}
}
