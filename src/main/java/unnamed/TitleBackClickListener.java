/*
 * Click listener that acts only on the button_back id, calling the activity's onBackPressed;
 * clicks from any other view id fall to the default branch and do nothing.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.base.CommonTitleActivity;

public class TitleBackClickListener implements View.OnClickListener {
    final CommonTitleActivity activity;

    public TitleBackClickListener(CommonTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case (R.id.button_back):
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }
}
