/*
 * Runnable that delivers a JSON object to the onError of the callback held by the ResponseThread's
 * request.
 */
package unnamed;

import com.evsanix.agent.managers.J_NetManager;

import org.json.JSONObject;

public class JsonErrorCallbackTask implements Runnable {
        final J_NetManager.ResponseThread task;
        final JSONObject json;

        public JsonErrorCallbackTask(J_NetManager.ResponseThread task, JSONObject json) {
            this.task = task;
            this.json = json;
        }

        @Override
        public void run() {
            // There are no null checks here: request and callback must both be set, or run throws
            // a NullPointerException.
            task.request.callback.onError(json);
        }
    }
