/*
 * Handles the reply of the request this callback is passed to. On success it resets backNum to "0"
 * and calls postClue. On an error with code 0 or -1 it opens a dialog whose buttons either
 * resubmit in the same way or call goAuth. Other codes get only the base class handling.
 */
package unnamed;

import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.clue.AddClueActivity;
import com.evsanix.agent.ui.view.CustomDialog;

import org.json.JSONObject;

public class PostClueCallback extends J_Request.OnDataBack {
    final AddClueActivity activity;

    public PostClueCallback(AddClueActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
      activity.backNum="0";
      activity.postClue();
    }

    @Override
    public void onError(JSONObject error) {
      super.onError(error);

      if(error!=null){
        // optInt returns 0 when code is absent, so an error without a code gets the confirm
        // dialog.
        int code=error.optInt("code");
        if(code==0) {
          new CustomDialog(AddClueActivity.getConfirmDialogContext(activity), error.optString("msg"), "确定", new PostClueConfirmListener(this), "取消");
        }

        if(code==-1){
          new CustomDialog(AddClueActivity.getAuthDialogContext(activity), error.optString("msg"), "去认证",
              new GoAuthListener(this), "稍后认证", new PostClueCancelListener(this));
        }
      }

    }
  }
