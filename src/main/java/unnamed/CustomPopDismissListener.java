/*
 * Dismisses the custom pop window when the bound view is clicked, with no other side effect.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.view.pop.CustomPopWindow;

public class CustomPopDismissListener implements View.OnClickListener {
    final CustomPopWindow popWindow;

    public CustomPopDismissListener(CustomPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        popWindow.dismiss();
    }
}
