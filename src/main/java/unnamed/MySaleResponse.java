/*
 * Fills MySaleActivity's salesperson panel from a JSON reply. A non-blank "msg" is shown as a
 * toast instead; otherwise the panel is made visible and the name, shop and phone are read from
 * the "data" object.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.MySaleActivity;
import com.evsanix.agent.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MySaleResponse extends J_Request.OnDataBack {
	final MySaleActivity activity;

	public MySaleResponse(MySaleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		JSONObject jsonObject = (JSONObject) response;
		// A null reply does nothing.
		if (jsonObject != null) {
			String msg = jsonObject.optString("msg", "");
			// Blank means empty after trimming, so a msg of only spaces takes the data branch.
			if (msg.trim().length() != 0) {
				ToastUtil.showShortToast(msg);
			} else {
				activity.ll_me_sale.setVisibility(View.VISIBLE);
				// If "data" is missing, getJSONObject throws after the panel is already visible,
				// leaving the text views unchanged; the exception is only printed.
				try {
					String saleName = jsonObject.getJSONObject("data").optString("emp_rname", "");
					String saleShop = jsonObject.getJSONObject("data").optString("shop_name", "");
					// The phone is stored on the activity first and read back for the text view.
					MySaleActivity.setPhoneNumber(activity, jsonObject.getJSONObject("data").optString("emp_tel_phone", ""));
					activity.tv_sale_name.setText(saleName);
					activity.tv_me_sale_shop.setText(saleShop);
					activity.tv_sale_phone.setText(MySaleActivity.getPhoneNumber(activity));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}
	}
}
