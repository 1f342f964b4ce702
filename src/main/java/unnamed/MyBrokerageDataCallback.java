/*
 * Fills the brokerage screen from a JSON response: the amount text, an optional recommend-count
 * row, and a list of Amount entries parsed from "list". The count row is shown only when
 * rec_broker_amount is present. The parsed entries are stored on the activity before lv is set up
 * from them.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.Amount;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.MyBrokerageActivity;
import com.evsanix.agent.ui.adapter.MyBrokerageAdapter;
import com.evsanix.agent.utils.GsonUtils;

import org.json.JSONObject;

public class MyBrokerageDataCallback extends J_Request.OnDataBack {
  final MyBrokerageActivity activity;

  public MyBrokerageDataCallback(MyBrokerageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    JSONObject obj = (JSONObject) response;
    // optString falls back to "0" when amount is absent, so the text is always filled.
    activity.amount.setText(activity.getString(R.string.$, obj.optString("amount", "0")));
    // has checks only that the key exists. A present but non-numeric value still shows the row,
    // and optInt then yields 0.
    if (obj.has("rec_broker_amount")) {
      activity.mBrokerageRecommendCountBox.setVisibility(View.VISIBLE);
      // Concatenating with "" turns the int into text. setText with a bare int would be read as a
      // string resource id.
      activity.mBrokerageRecommendCount.setText("" + obj.optInt("rec_broker_amount", 0));
    } else {
      activity.mBrokerageRecommendCountBox.setVisibility(View.GONE);
    }
    MyBrokerageActivity.setAmounts(activity, GsonUtils.fromJsonArray(obj.optString("list", ""), Amount.class));
    // An adapter and click listener are set only for a non-empty list; otherwise the list's
    // adapter and click listener are cleared.
    if (MyBrokerageActivity.getAmounts(activity) != null && MyBrokerageActivity.getAmounts(activity).size() > 0) {
      activity.lv.setAdapter(new MyBrokerageAdapter(activity, MyBrokerageActivity.getAmounts(activity)));
      activity.lv.setOnItemClickListener(new MyBrokerageItemClickListener(this));
    } else {
      activity.lv.setOnItemClickListener(null);
      activity.lv.setAdapter(null);
    }
  }
}
