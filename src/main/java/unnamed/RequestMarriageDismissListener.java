/*
 * When a marriage screen popup closes, restores full window opacity by writing alpha 1 back into
 * the activity window's layout attributes.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;

public class RequestMarriageDismissListener implements PopupWindow.OnDismissListener {
    final RequestMarriageActivity activity;

    public RequestMarriageDismissListener(final RequestMarriageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        // Setting the attributes back on the window is what applies the change; editing the
        // returned params alone is not enough.
        activity.getWindow().setAttributes(lp);
    }
}
