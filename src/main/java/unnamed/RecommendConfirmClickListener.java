/*
 * Applies the recommend filter. It sets isFlag to true and isChanged to false on the cached agent,
 * asks both fragments to reload by the province, city, s_provinceid, s_cityid and shop ids held on
 * the activity, and then closes the popup.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.AppController;
import com.evsanix.agent.data.entity.Agent;
import com.evsanix.agent.ui.activity.popularize.RecommendActivity;

public class RecommendConfirmClickListener implements View.OnClickListener {
    final RecommendActivity.SelectPopWindow popWindow;

    final RecommendActivity activity;

    public RecommendConfirmClickListener(final RecommendActivity.SelectPopWindow popWindow, final RecommendActivity activity) {
        this.popWindow = popWindow;
        this.activity = activity;
    }

    public void onClick(View view) {
        final Agent agent = AppController.getInstance().getAgent();
        agent.isFlag = true;
        agent.isChanged = false;
        // Both fragments receive the same five ids in the same order, so those activity fields
        // must be up to date before this click.
        activity.manFragment.getListByCityId(activity.provinceid, activity.cityid, activity.s_provinceid, activity.s_cityid, activity.shopid);
        activity.womanFragment.getListByCityId(activity.provinceid, activity.cityid, activity.s_provinceid, activity.s_cityid, activity.shopid);
        popWindow.dismiss();
    }
}
