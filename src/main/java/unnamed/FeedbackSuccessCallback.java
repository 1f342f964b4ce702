/*
 * On any successful feedback submission, shows the success string as a long toast and closes
 * FeedbackActivity; the response content is never read.
 */
package unnamed;

import com.evsanix.agent.R;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.setting.FeedbackActivity;
import com.evsanix.agent.utils.ToastUtil;

public class FeedbackSuccessCallback extends J_Request.OnDataBack{
    final FeedbackActivity activity;
    public FeedbackSuccessCallback(FeedbackActivity activity){
        this.activity=activity;
    }
    @Override
    public void onResponse(Object response) {
        ToastUtil.showLongToast(activity.getString(R.string.feedback_successful));
        activity.finish();
    }
}
