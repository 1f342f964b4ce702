/*
 * Runnable that shows the returned value error string as a toast, then calls onError with null on
 * the request callback.
 */
package unnamed;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.utils.ToastUtil;

public class ReturnedValueErrorTask implements Runnable {
        final J_NetManager.ResponseThread task;

        public ReturnedValueErrorTask(J_NetManager.ResponseThread task) {
            this.task = task;
        }

        @Override
        public void run() {
            // The toast appears even when there is no request or callback.
            ToastUtil.showShortToast(AppController.getInstance().getString(R.string.returned_value_error));
            if (task.request != null && task.request.callback!=null && task.request.callback != null) {
                task.request.callback.onError(null);
            }
        }
    }
