/*
 * Treats the marriage list response as one JSON object and passes it to the activity twice: first
 * to apply the marriage entries, then to apply the city data.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;

import org.json.JSONObject;

public class RequestMarriageDataCallback extends J_Request.OnDataBack {
    final RequestMarriageActivity activity;

    public RequestMarriageDataCallback(final RequestMarriageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast expects a JSONObject; a response of any other type throws a ClassCastException
        // here.
        JSONObject json = (JSONObject) response;
        RequestMarriageActivity.applyMarriages(activity, json);
        RequestMarriageActivity.applyCities(activity, json);
    }
}
