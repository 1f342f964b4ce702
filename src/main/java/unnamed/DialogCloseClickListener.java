/*
 * Close button for the contract dialog: dismisses it, which runs the dismiss listener's refusal
 * check, then restores the activity window.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.MainActivity;

public class DialogCloseClickListener implements View.OnClickListener {
    final MainActivity activity;

    public DialogCloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getContractDialog(activity).dismiss();
        activity.restoreWindow();
    }
}
