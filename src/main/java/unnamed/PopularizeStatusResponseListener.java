/*
 * Applies the promotion status response to the fragment's entry visibility flags and refreshes the
 * list. Only a response whose code is "1" is applied.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.fragment.PopularizeFragment;

import org.json.JSONObject;

public class PopularizeStatusResponseListener extends J_Request.OnDataBack {
    final PopularizeFragment fragment;

    public PopularizeStatusResponseListener(PopularizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        JSONObject result = (JSONObject) data;
        if (result.optString("code").equals("1")) {
            // A missing field reads as 0, which hides the entry. If "data" is missing, this throws
            // a NullPointerException.
            int cjjl = result.optJSONObject("data").optInt("cjjl");
            int concust = result.optJSONObject("data").optInt("concust");
            if (cjjl == 1) {
                fragment.getItemVisible()[0] = true;
            } else {
                fragment.getItemVisible()[0] = false;
            }
            if (concust == 1) {
                fragment.getItemVisible()[1] = true;
            } else {
                fragment.getItemVisible()[1] = false;
            }
            // The list is rebuilt from the flags before notifying, so the adapter sees the new
            // rows.
            fragment.rebuildInfoList();
            fragment.getListAdapter().notifyDataSetChanged();
        }
    }
}
