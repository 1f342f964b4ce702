/*
 * Cancel action for the recommend filter popup. It only dismisses the popup, so the agent flags
 * and both fragments' lists stay as they were.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.popularize.RecommendActivity;

public class RecommendCancelClickListener implements View.OnClickListener {
    final RecommendActivity.SelectPopWindow popWindow;

    final RecommendActivity activity;

    public RecommendCancelClickListener(final RecommendActivity.SelectPopWindow popWindow, final RecommendActivity activity) {
        this.popWindow = popWindow;
        this.activity = activity;
    }

    public void onClick(View view) {
        popWindow.dismiss();
    }
}
