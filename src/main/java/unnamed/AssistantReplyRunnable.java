/*
 * Delayed task that turns a successful send response into an incoming assistant message. It builds
 * the bean from the response's "data" string, then stores and shows it through the presenter. If
 * "data" is missing, the JSONException is printed and nothing is shown.
 */
package unnamed;

import com.evsanix.agent.data.entity.AssistantChatBean;

import org.json.JSONException;
import org.json.JSONObject;

class AssistantReplyRunnable implements Runnable {

    final AssistantSendResponseListener parent;
    final JSONObject response;

    AssistantReplyRunnable(AssistantSendResponseListener parent, JSONObject response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            AssistantChatBean chatMessage = parent.presenter.buildIncomingBean(response.getString("data"));
            parent.presenter.insertAndShowMessage(chatMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
