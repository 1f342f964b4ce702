/*
 * Closes the dialog, then passes the same click on to an optional listener.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.view.CustomDialog;

public class CustomDialogWrapListener implements View.OnClickListener {
    final CustomDialog dialog;
    final View.OnClickListener listener;
    public CustomDialogWrapListener(CustomDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
        // A null listener is skipped, and the dialog is already closed at that point.
        if(listener != null) listener.onClick(view);
    }
}
