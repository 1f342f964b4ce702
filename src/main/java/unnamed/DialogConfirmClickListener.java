package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.MainActivity;

/**
 * Confirm button order: close the contract dialog, restore the window, then send the agree
 * request.
 */
public class DialogConfirmClickListener implements View.OnClickListener {
    final MainActivity activity;

    public DialogConfirmClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Agreeing is no refusal: the dismiss listener would send one before the agree answer came.
        MainActivity.getContractDialog(activity).setOnDismissListener(null);
        MainActivity.getContractDialog(activity).dismiss();
        activity.restoreWindow();
        MainActivity.callAgreeContract(activity);
    }
}
