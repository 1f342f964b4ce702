/*
 * Callback for sending an assistant chat message. A response whose "code" is 1 counts as sent, and
 * any other code, or an error callback, counts as failed. When updateStatus is set, the bean's
 * send status is saved to the database and the view refreshes that row by _id. Only on success is
 * a reply task posted to the presenter's handler, so the incoming message is shown after the
 * outgoing status.
 */
package unnamed;

import android.os.Handler;

import com.evsanix.agent.consts.ChatConsts;
import com.evsanix.agent.data.entity.AssistantChatBean;
import com.evsanix.agent.j_libs.log.J_Log;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.presenter.AssistantPresenter;

import org.json.JSONObject;

public class AssistantSendResponseListener extends J_Request.OnDataBack {
    final AssistantPresenter presenter;
    /**
     * When false, the message's stored status is left as it is and only the reply is handled.
     */
    final boolean updateStatus;
    final AssistantChatBean chatBean;

    public AssistantSendResponseListener(AssistantPresenter presenter, boolean updateStatus, AssistantChatBean chatBean) {
        this.presenter = presenter;
        this.updateStatus = updateStatus;
        this.chatBean = chatBean;
    }

    @Override
    public void onResponse(Object data) {
        JSONObject jsonObject = (JSONObject) data;
        try {
            // A missing or non-integer "code" throws and is logged by the catch below, so neither
            // the status nor the reply is touched.
            if (jsonObject.getInt("code") == 1) {
                if (updateStatus) {
                    // update send status
                    chatBean.sendStatus = ChatConsts.MSG_SYNCHRONIZE_SUCCESS;
                    presenter.getDbHelper().updateAssistantChatBean(chatBean);
                    presenter.getChatView().updateChatDataStatus(chatBean._id);
                }
                // show the reply carried in the response after a short delay
                Handler handler = presenter.getHandler();
                // 500 ms delay: the reply appears half a second after the send succeeds, on the
                // presenter's handler thread.
                handler.postDelayed(new AssistantReplyRunnable(this, jsonObject), 500);
            } else {
                if (updateStatus) {
                    // update send status
                    chatBean.sendStatus = ChatConsts.MSG_SYNCHRONIZE_FAILED;
                    presenter.getDbHelper().updateAssistantChatBean(chatBean);
                    presenter.getChatView().updateChatDataStatus(chatBean._id);
                }
            }
        } catch (Exception e) {
            J_Log.e(e);
        }
    }

    @Override
    public void onError(JSONObject result) {
        if (updateStatus) {
            // update send status
            chatBean.sendStatus = ChatConsts.MSG_SYNCHRONIZE_FAILED;
            presenter.getDbHelper().updateAssistantChatBean(chatBean);
            presenter.getChatView().updateChatDataStatus(chatBean._id);
        }
    }
}
