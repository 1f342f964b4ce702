/*
 * OK button of the marriage picker. It closes the picker and applies the choice by picker mode:
 * shop ids are resolved in mode 3, and a province is selected otherwise. Clicks from views with
 * other ids are ignored.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageActivity;

public class RequestMarriageOkClickListener implements View.OnClickListener {
    final RequestMarriageActivity activity;

    public RequestMarriageOkClickListener(final RequestMarriageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                return;
            case R.id.btn_ok:
                RequestMarriageActivity.getPickerPop(activity).dismiss();
                // Mode 3 comes from the second-pick listener. Mode 2, set by the first-pick
                // listener, and any other mode fall through to selectProvince.
                if (RequestMarriageActivity.getPickerMode(activity) == 3) {
                    RequestMarriageActivity.triggerResolveShopIds(activity);
                    return;
                } else {
                    activity.selectProvince();
                    return;
                }
        }
    }
}
