/*
 * Volley success listener that logs the response text and hides the loading dialog when the
 * request asked for one. It then passes the response to a new J_NetManager.ResponseThread.
 */
package unnamed;

import com.android.volley.Response;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.view.LoadingDialog;

public class NetSuccessDeliveryListener implements Response.Listener {

        final J_NetManager manager;
        final J_Request request;

        public NetSuccessDeliveryListener(J_NetManager manager, J_Request request) {
            this.manager = manager;
            this.request = request;
        }

        @Override
        public void onResponse(Object response) {
            // The cast assumes the Volley request yields a String; any other type throws
            // ClassCastException.
            deliverResponse((String) response);
        }

        public void deliverResponse(String response) {
            J_Log.i("J_NET", request.URL + "<<<<------" + response);
            // 网络请求成功后取消普通等待条
            if (request.showDialog) {
                LoadingDialog.hideProgressDialog();
            }
            // A new thread is started for each response, so the work after this point runs off
            // Volley's delivery thread.
            manager.new ResponseThread(request, response).start();
        }
    }
