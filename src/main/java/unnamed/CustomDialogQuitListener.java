/*
 * Closes the inner dialog held by the CustomDialog when the bound button is clicked, and runs
 * nothing else.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.view.CustomDialog;

public class CustomDialogQuitListener implements View.OnClickListener {
    final CustomDialog dialog;

    public CustomDialogQuitListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
    }
}
