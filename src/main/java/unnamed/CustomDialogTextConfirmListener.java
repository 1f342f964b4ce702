/*
 * Copies the typed text into the static CustomDialog.content, closes the dialog, then runs an
 * optional listener.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.evsanix.agent.ui.view.CustomDialog;

public class CustomDialogTextConfirmListener implements View.OnClickListener{
    final CustomDialog dialog;
    final View.OnClickListener listener;
    final EditText textField;

    public CustomDialogTextConfirmListener(CustomDialog dialog, EditText textField, View.OnClickListener listener) {
        this.dialog = dialog;
        this.textField = textField;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The text is stored before dismissal and before the listener call, so the listener can
        // read it. Because the field is static, every dialog shares it and the next save
        // overwrites it.
        CustomDialog.content = textField.getText().toString();
        dialog.dialog.dismiss();
        if(listener != null) {
            listener.onClick(view);
        }
    }
}
