/*
 * When the watched view gains focus, switches the search screen into input mode: it counts the
 * event, closes the picker popup, hides the header, details and result list, shows the history and
 * search bar, and moves focus and the keyboard to the search input. Losing focus changes nothing.
 */
package unnamed;

import android.view.View;

import com.evsanix.agent.ui.activity.clue.SearchActivity;
import com.evsanix.agent.utils.CountUtil;
import com.evsanix.agent.utils.PhoneUtil;

public class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final SearchActivity activity;

    public SearchFocusChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The count is recorded under the key sic.
            CountUtil.add(activity, "sic");
            SearchActivity.getPickerPopWindow(activity).dismiss();
            activity.header.setVisibility(View.GONE);
            activity.ll_result.setVisibility(View.VISIBLE);
            activity.sv_userinfo.setVisibility(View.GONE);
            activity.et_search_clue.setVisibility(View.GONE);
            activity.lv_search.setVisibility(View.GONE);
            activity.ll_history.setVisibility(View.VISIBLE);
            activity.rl_search.setVisibility(View.VISIBLE);
            // The input is made focusable before requestFocus, since a view that cannot take focus
            // refuses the request.
            activity.et_search_clue_input.setFocusableInTouchMode(true);
            activity.et_search_clue_input.setFocusable(true);
            activity.et_search_clue_input.requestFocus();
            activity.et_search_clue_input.requestFocusFromTouch();
            PhoneUtil.ShowKeyboard(activity.et_search_clue_input, "open");
        }
    }
}
