/*
 * Runs whenever the contract dialog closes, except after the confirm button, which removes this
 * listener first: if the state is not "2" it reports a refusal, then it restores the window.
 */
package unnamed;

import android.content.DialogInterface;

import com.evsanix.agent.AppController;
import com.evsanix.agent.ui.activity.MainActivity;

public class ContractDismissListener implements DialogInterface.OnDismissListener {
    final MainActivity activity;

    public ContractDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The constant comes first, so a null state also counts as not agreed, with no exception.
        if (!"2".equals(AppController.getInstance().getAgent().is_agree_contract)) {
            MainActivity.callRefuseContract(activity);
        }
        activity.restoreWindow();
    }
}
