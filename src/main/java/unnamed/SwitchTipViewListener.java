/*
 * Moves the guide overlay on from its first image to its second by swapping them in the guide
 * layout; TipsDismissListener later removes the second image.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.MainActivity;

public class SwitchTipViewListener implements View.OnClickListener {
    final MainActivity activity;

    public SwitchTipViewListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getGuideLayout(activity).removeView(MainActivity.getGuideImageOne(activity));
        MainActivity.getGuideLayout(activity).addView(MainActivity.getGuideImageTwo(activity));
    }
}
