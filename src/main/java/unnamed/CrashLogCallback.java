package unnamed;

import com.evsanix.agent.AppController;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.utils.SharedPreferencesUtils;

/**
 * Once the server has the crash log, the saved log ("sp_log") is cleared; on failure it stays
 * for the next start.
 */
public class CrashLogCallback extends J_Request.OnDataBack {

    @Override
    public void onResponse(Object response) {
        SharedPreferencesUtils.clearSP(AppController.getInstance(), "sp_log");
    }
}
