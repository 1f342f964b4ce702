/*
 * Swallows clicks on one area of the recommend-select pop window.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.view.pop.RecommendSeletPopWindow;

public class RecommendSelectIdleListener implements View.OnClickListener {
    final RecommendSeletPopWindow popWindow;

    public RecommendSelectIdleListener(RecommendSeletPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    /**
     * Setting any click listener makes the view clickable, so taps stop here and don't reach
     * parent views.
     */
    @Override
    public void onClick(View v) {
        //屏蔽区域
    }
}
