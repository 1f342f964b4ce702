/*
 * When a recommend popup closes, sets the activity window's alpha back to 1 so the window is fully
 * opaque again, undoing any dimming applied while the popup was shown.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.evsanix.agent.ui.activity.popularize.RecommendActivity;

public class RecommendDismissListener implements PopupWindow.OnDismissListener {
    final RecommendActivity activity;

    public RecommendDismissListener(RecommendActivity activity) {
        this.activity = activity;
    }

    public void onDismiss() {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 1F;
        // The attributes must be set back on the window; changing the returned object alone does
        // not update the display.
        activity.getWindow().setAttributes(layoutParams);
    }
}
