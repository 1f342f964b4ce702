/*
 * Dismisses the clue detail pop window when the bound view is clicked, with no other side effect.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.view.pop.ClueDetailPopWindow;

public class ClueDetailDismissListener implements View.OnClickListener {
    final ClueDetailPopWindow popWindow;

    public ClueDetailDismissListener(ClueDetailPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        popWindow.dismiss();
    }
}
