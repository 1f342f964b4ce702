/*
 * Handles a failed Volley request for a J_Request. It logs the URL with the message from
 * VolleyErrorHelper and hides the loading dialog when showDialog is set. It then shows the message
 * as a short toast and calls the request callback's onError.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_NetManager;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.network.VolleyErrorHelper;
import com.evsanix.agent.ui.view.LoadingDialog;
import com.evsanix.agent.utils.ToastUtil;

public class NetErrorListener implements Response.ErrorListener {
        final J_NetManager manager;
        final J_Request request;

        public NetErrorListener(J_NetManager manager, J_Request request) {
            this.manager = manager;
            this.request = request;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            String errorMessage = VolleyErrorHelper.getMessage(error);
            J_Log.i("J_NET", request.URL + "<<<<------ErrorListener------>" + errorMessage);
            error.printStackTrace();
            // 网络请求失败后取消普通等待条
            if (request.showDialog) {
                LoadingDialog.hideProgressDialog();
            }
            // The user sees the toast whether or not a callback exists.
            ToastUtil.showShortToast(errorMessage);
            if (request.callback != null) {
                // A null argument marks a transport failure with no server JSON, so callback code
                // must tolerate null.
                request.callback.onError(null);
            }
        }
    }
