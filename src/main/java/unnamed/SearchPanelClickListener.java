/*
 * Handles the picker popup's back, next and okay buttons on the search screen. Back and next move
 * the activity's current index by one, clamp it to the range 0 to the history item limit, scroll
 * to the matching place and restore the selection; okay closes the popup and scrolls the details
 * to the top after a delay.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.evsanix.agent.R;
import com.evsanix.agent.ui.activity.clue.SearchActivity;

public class SearchPanelClickListener implements View.OnClickListener {
    final SearchActivity activity;

    public SearchPanelClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Moving back makes next usable again, so it is set clickable and given the active
                // color.
                SearchActivity.decrementCurrentIndex(this.activity);
                SearchActivity.getPickerPopWindow(this.activity).btn_next.setClickable(true);
                SearchActivity.getPickerPopWindow(this.activity).btn_next.setTextColor(this.activity.getResources().getColor(R.color.red_white_info_btn_color));
                // Below zero is clamped, e.g. index 0 then back gives -1, stored as 0.
                if (SearchActivity.getCurrentIndex(this.activity) < 0) {
                    SearchActivity.setCurrentIndex(this.activity, 0);
                    SearchActivity.getPickerPopWindow(this.activity).btn_back.setClickable(true);
                }
                this.activity.scrollToAssignedLocation();
                SearchActivity.restoreSelection(this.activity);
                break;
            case R.id.btn_next:
                SearchActivity.incrementCurrentIndex(this.activity);
                SearchActivity.getPickerPopWindow(this.activity).btn_back.setClickable(true);
                SearchActivity.getPickerPopWindow(this.activity).btn_back.setTextColor(this.activity.getResources().getColor(R.color.red_white_info_btn_color));
                // Above the limit is clamped, e.g. with a limit of 5 an index of 6 is stored as 5;
                // the limit itself is a valid index.
                if (SearchActivity.getCurrentIndex(this.activity) > SearchActivity.getHistoryItemLimit(this.activity)) {
                    SearchActivity.setCurrentIndex(this.activity, SearchActivity.getHistoryItemLimit(this.activity));
                    SearchActivity.getPickerPopWindow(this.activity).btn_next.setClickable(true);
                }
                this.activity.scrollToAssignedLocation();
                SearchActivity.restoreSelection(this.activity);
                break;
            case R.id.btn_okay:
                SearchActivity.getPickerPopWindow(this.activity).dismiss();
                this.activity.ll_space.setVisibility(View.GONE);
                // The runnable scrolls sv_userinfo to its top 200 ms later on this thread's
                // looper, after ll_space has been hidden.
                new Handler().postDelayed(new DelayedScrollToTopRunnable(this), 200L);
                this.activity.setSelectedItemColor(null);
                break;
            default:
                break;
        }
    }
}
