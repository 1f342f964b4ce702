/*
 * Confirms the marriage search. It sets isFlag to true and isChanged to false on the cached agent,
 * starts the marriage list request through the activity, and then closes the search popup.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;

public class RequestMarriageConfirmClickListener implements View.OnClickListener {
    final RequestMarriageActivity.SearchPopWindow popWindow;
    final RequestMarriageActivity requestMarriageActivity;

    public RequestMarriageConfirmClickListener(final RequestMarriageActivity.SearchPopWindow popWindow, final RequestMarriageActivity requestMarriageActivity) {
        this.popWindow = popWindow;
        this.requestMarriageActivity = requestMarriageActivity;
    }

    public void onClick(View v) {
        final Agent agent = AppController.getInstance().getAgent();
        agent.isFlag = true;
        agent.isChanged = false;
        // The flags are set before the request starts, so anything that reads the agent during the
        // request already sees them.
        RequestMarriageActivity.triggerRequestMarriages(requestMarriageActivity);
        popWindow.dismiss();
    }
}
