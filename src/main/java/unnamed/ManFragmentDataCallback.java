/*
 * Casts the request result to JSONObject and passes it unchanged to ManFragment.handleResponse for
 * the fragment; a result of another type throws ClassCastException.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.fragment.ManFragment;

import org.json.JSONObject;

public class ManFragmentDataCallback extends J_Request.OnDataBack {
    final ManFragment fragment;

    public ManFragmentDataCallback(ManFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        JSONObject jsonObject = (JSONObject) o;
        ManFragment.handleResponse(fragment, jsonObject);
    }
}
