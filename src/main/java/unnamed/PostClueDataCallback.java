/*
 * Callback for posting clue data. A success, or an error with code -1, calls postClue on the
 * activity again, while code 0 offers a retry dialog.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.clue.ModifyClueInfoActivity;
import com.evsanix.agent.ui.view.CustomDialog;

import org.json.JSONObject;

public class PostClueDataCallback extends J_Request.OnDataBack {
  final ModifyClueInfoActivity activity;

  public PostClueDataCallback(ModifyClueInfoActivity activity){
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    activity.postClue();
  }

  @Override
  public void onError(JSONObject response) {
    super.onError(response);
    if (response != null) {
      int code = response.optInt("code");
      if (code == 0) {
        // Shows the server's msg; its confirm button retries through RetryPostClickListener, and
        // the cancel button has no listener.
        new CustomDialog(ModifyClueInfoActivity.getContext(activity), response.optString("msg"),
            "确定", new RetryPostClickListener(this), "取消");
      }
      if (code == -1) {
        activity.postClue();
      }
    }
  }
}
