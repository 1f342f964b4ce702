/*
 * Closes the dialog, then passes the same click on to an optional listener.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.view.CustomDialog;

public class CustomDialogDismissListener implements View.OnClickListener {
    final CustomDialog dialog;
    final View.OnClickListener listener;

    public CustomDialogDismissListener(CustomDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
        // With a null listener the button only closes the dialog, since dismissal has already
        // happened.
        if(listener != null) {
            listener.onClick(view);
        }
    }
}
