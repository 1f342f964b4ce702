/*
 * When the back key reaches the contract dialog, dismisses it, which fires the dialog's dismiss
 * listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.evsanix.agent.ui.activity.MainActivity;

public class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    final MainActivity activity;

    public DialogBackKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keycode, KeyEvent event) {
        if (keycode == KeyEvent.KEYCODE_BACK) {
            MainActivity.getContractDialog(activity).dismiss();
        }
        // Returning false leaves the key event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}
