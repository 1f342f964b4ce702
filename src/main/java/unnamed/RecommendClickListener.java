/*
 * Shared click handler on the recommend screen that branches on the view id. tv_text closes both
 * popups and reloads both fragments by uid. btn_ok closes the picker and applies the wheel choice.
 * Any other id is ignored.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.popularize.RecommendActivity;

public class RecommendClickListener implements View.OnClickListener {
    final RecommendActivity activity;

    public RecommendClickListener(RecommendActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
            // Both the man and the woman fragment reload by uid instead of by the city filters.
            case R.id.tv_text:
                activity.pickerPopWindow.dismiss();
                activity.seletPopWindow.dismiss();
                activity.manFragment.getListByUid();
                activity.womanFragment.getListByUid();
                return;
            case R.id.btn_ok:
                activity.pickerPopWindow.dismiss();
                // Column 3 is set by the server-name entry and leads to shop id resolution. Any
                // other value, such as 2 from the local-name entry, selects a province.
                if (activity.column == 3) {
                    RecommendActivity.callResolveShopIds(activity);
                    return;
                }
                activity.selectProvince();
                return;
        }
    }
}
