/*
 * Swallows clicks on one area of the clue detail pop window.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.view.pop.ClueDetailPopWindow;

public class ClueDetailEmptyListener implements View.OnClickListener {
    final ClueDetailPopWindow popWindow;

    public ClueDetailEmptyListener(ClueDetailPopWindow popWindow) {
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
