/*
 * Closes the dialog, then runs the listener picked by the clicked view's tag.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.view.CustomDialog;

public class CustomDialogIndexedListener implements View.OnClickListener {
    final CustomDialog dialog;
    final View.OnClickListener[] listeners;

    public CustomDialogIndexedListener(CustomDialog dialog, View.OnClickListener[] listeners) {
        this.dialog = dialog;
        this.listeners = listeners;
    }

    @Override
    public void onClick(View view) {
        dialog.dialog.dismiss();
        // The tag must be non-null and hold a decimal integer. With two listeners, tag "1" runs
        // listeners[1] and tag "2" runs none.
        int id = Integer.parseInt(view.getTag().toString());
        if(id < listeners.length) {
            listeners[id].onClick(view);
        }
    }
}
