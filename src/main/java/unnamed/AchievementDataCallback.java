/*
 * Fills the achievement screen's per-month badge slots from a network response. Each badge's
 * timestamp in seconds picks the calendar month whose slot it replaces. The year label is set from
 * the last badge processed, and then the emblem adapter is refreshed. The loading dialog is hidden
 * on success, on a null response and on error, so the spinner is cleared whatever the outcome.
 */
package unnamed;

import com.evsanix.agent.R;
import com.evsanix.agent.data.entity.BadgeBean;
import com.evsanix.agent.managers.J_Request;
import com.evsanix.agent.ui.activity.profile.AchievementActivity;
import com.evsanix.agent.ui.view.LoadingDialog;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class AchievementDataCallback extends J_Request.OnDataBack {
    final AchievementActivity activity;

    public AchievementDataCallback(final AchievementActivity activity) {
        this.activity = activity;
    }

    public void onResponse(final Object response) {
        if (response != null) {
            try {
                // The cast is unchecked; a response of another type throws, and the outer catch
                // then skips the label and adapter refresh.
                final List<BadgeBean> badgeList = (List<BadgeBean>) response;
                for (BadgeBean bean : badgeList) {
                    try {
                        Calendar calendar = Calendar.getInstance();
                        // bean.time is in seconds, and multiplying by the long 1000L avoids int
                        // overflow. Calendar months start at 0, so a January timestamp gives month
                        // 0, which is stored as 1 and placed at index 0.
                        calendar.setTimeInMillis(bean.time * 1000L);
                        int month = calendar.get(Calendar.MONTH);
                        bean.month = month + 1;
                        // Each badge overwrites the year, so the label ends up showing the year of
                        // the last badge in the list.
                        AchievementActivity.setYear(activity, calendar.get(Calendar.YEAR));
                        // set replaces whatever sits at the month index; if this throws, the inner
                        // catch skips only this badge.
                        AchievementActivity.getBadgeList(activity).set(month, bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                activity.mAchievementYear.setText(activity.getString(R.string.x_year, AchievementActivity.getYear(activity)));
                AchievementActivity.getEmblemAdapter(activity).notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LoadingDialog.hideProgressDialog();
    }

    /**
     * Hides the dialog and leaves the badge list and adapter as they were.
     */
    public void onError(JSONObject error) {
        LoadingDialog.hideProgressDialog();
    }
}
