/*
 * Cancel action in the marriage search popup. It only dismisses the popup, so the agent flags and
 * picker labels stay untouched and no search request is started.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;

public class RequestMarriageCancelClickListener implements View.OnClickListener {
    final RequestMarriageActivity.SearchPopWindow popWindow;
    final RequestMarriageActivity requestMarriageActivity;

    public RequestMarriageCancelClickListener(final RequestMarriageActivity.SearchPopWindow popWindow, final RequestMarriageActivity requestMarriageActivity) {
        this.popWindow = popWindow;
        this.requestMarriageActivity = requestMarriageActivity;
    }

    @Override
    public void onClick(View v) {
        popWindow.dismiss();
    }
}
