/*
 * After a profile change succeeds, writes the chosen city into AppController's agent, sets
 * isChanged, clears isFlag, shows a long toast, and puts tv_modify back to the modify background
 * with red text.
 */
package unnamed;

import android.graphics.Color;
import android.widget.Toast;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.UserinfoDetailActivity;

import org.json.JSONObject;

public class UserinfoModifyResponse extends J_Request.OnDataBack {
	final String city;
	final UserinfoDetailActivity activity;

	/**
	 * The city is captured when the request is made, so the value written is the one that was
	 * sent.
	 */
	public UserinfoModifyResponse(UserinfoDetailActivity activity, String city) {
		this.activity = activity;
		this.city = city;
	}

	@Override
	public void onResponse(Object response) {
		Agent agent = AppController.getInstance().getAgent();
		agent.emp_city = city;
		agent.isChanged = true;
		agent.isFlag = false;
		Toast.makeText(activity, "修改完成", Toast.LENGTH_LONG).show();
		activity.tv_modify.setBackgroundResource(R.drawable.modify);
		activity.tv_modify.setTextColor(Color.RED);
		activity.tv_modify.setText("修改");
	}

	/**
	 * Errors go only to the base handler, so tv_modify keeps the save look it had.
	 */
	@Override
	public void onError(JSONObject response) {
		super.onError(response);

	}
}
