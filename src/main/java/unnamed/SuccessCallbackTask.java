/*
 * Runnable that completes a successful response. If the request showed a loading dialog, it posts
 * an EventBus event carrying the dismiss-loading id. It then passes the response to the callback's
 * onResponse.
 */
package unnamed;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.EventInf;
import com.evsanix.agent.managers.J_NetManager;

import org.greenrobot.eventbus.EventBus;

public class SuccessCallbackTask implements Runnable {
        final J_NetManager.ResponseThread task;
        final Object response;

        public SuccessCallbackTask(J_NetManager.ResponseThread task, Object response) {
            this.task = task;
            this.response = response;
        }

        @Override
        public void run() {
            // The dismissal event is posted before onResponse is called, and only when the request
            // is non-null.
            if (task.request != null && task.request.showDialog) {
                EventInf inf = new EventInf();
                inf.id = R.id.eventbus_dismiss_loading_dialog;
                EventBus.getDefault().post(inf);
            }
            if (task.request != null && task.request.callback != null) {
                // A null request or callback means the response is dropped without notice.
                task.request.callback.onResponse(response);
            }
        }
    }
