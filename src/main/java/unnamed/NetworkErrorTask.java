/*
 * Runnable that shows the network error toast. When the ResponseThread's request has a callback,
 * it also prints the stored exception and calls onError with null.
 */
package unnamed;

import com.evsanix.agent.AppController;
import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.utils.ToastUtil;

public class NetworkErrorTask implements Runnable {
        final J_NetManager.ResponseThread task;
        final Exception exception;

        public NetworkErrorTask(J_NetManager.ResponseThread task, Exception exception) {
            this.task = task;
            this.exception = exception;
        }

        @Override
        public void run() {
            ToastUtil.showShortToast(AppController.getInstance().getString(R.string.NetWork_errorresponse));
            // The toast always appears, but the stack trace prints only when there is a callback
            // to notify; a null request skips both the trace and the callback.
            if (task.request != null && task.request.callback != null) {
                exception.printStackTrace();
                if (task.request.callback != null) {
                    task.request.callback.onError(null);
                }
            }
        }
    }
