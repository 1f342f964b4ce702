/*
 * Turns on caching over the mobile network, runs an optional follow-up listener, and then closes
 * the dialog.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.view.CustomDialog;
import com.evsanix.agent.utils.SharedPreferencesUtils;

public class CacheMobileNetListener implements View.OnClickListener {
    final CustomDialog dialog;
    final View.OnClickListener listener;
    public CacheMobileNetListener(CustomDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
    @Override
    public void onClick(View v) {
        // The setting is saved before the listener runs, so the listener already sees it as true.
        SharedPreferencesUtils.setCacheByMobileNet(true);
        if(listener != null) listener.onClick(v);
        dialog.dialog.dismiss();
    }
}
