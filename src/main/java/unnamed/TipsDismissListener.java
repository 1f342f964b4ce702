/*
 * Ends the guide. It removes the second guide image, saves showTips as false in the private "tips"
 * preferences, and opens the contract dialog if the agent has not yet answered it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.evsanix.agent.AppController;
import com.evsanix.agent.ui.activity.MainActivity;

public class TipsDismissListener implements View.OnClickListener {
    final MainActivity activity;

    public TipsDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getGuideLayout(activity).removeView(MainActivity.getGuideImageTwo(activity));
        // commit() writes the change synchronously, so the flag is saved before the dialog check
        // runs.
        activity.getSharedPreferences("tips",Context.MODE_PRIVATE).edit().putBoolean("showTips", false).commit();

        String is_agree_contract = AppController.getInstance().getAgent().is_agree_contract;
        // Empty, null and "0" count as unanswered; the "1" and "2" states set by the disagree and
        // agree callbacks skip the dialog.
        if ("".equals(AppController.getInstance().getAgent().is_agree_contract) || AppController.getInstance().getAgent().is_agree_contract == null || "0".equals(AppController.getInstance().getAgent().is_agree_contract)) {
            MainActivity.callShowContractDialog(activity);
        }
    }
}
