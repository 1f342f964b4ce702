/*
 * On a successful reply, clears the counts CountUtil keeps for the main activity; the reply
 * content is ignored.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.MainActivity;
import com.evsanix.agent.utils.CountUtil;

public class ClearCountCallback extends J_Request.OnDataBack {
    final MainActivity activity;

    public ClearCountCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        CountUtil.clear(activity);
    }
}
