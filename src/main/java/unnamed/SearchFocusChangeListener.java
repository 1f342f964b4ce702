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
        // Only gaining focus acts. It closes the picker, hides the header, user info and result
        // list, and shows the history panel and search bar.
        if (hasFocus) {
            CountUtil.add(activity, "sic");
            SearchActivity.getPickerPopWindow2(activity).dismiss();
            activity.header.setVisibility(8);
            activity.ll_result.setVisibility(0);
            activity.sv_userinfo.setVisibility(8);
            activity.et_search_clue.setVisibility(8);
            activity.lv_search.setVisibility(8);
            activity.ll_history.setVisibility(0);
            activity.rl_search.setVisibility(0);
            // The input must be focusable in touch mode before requestFocus, or the focus request
            // has no effect.
            activity.et_search_clue_input.setFocusableInTouchMode(true);
            activity.et_search_clue_input.setFocusable(true);
            activity.et_search_clue_input.requestFocus();
            activity.et_search_clue_input.requestFocusFromTouch();
            PhoneUtil.ShowKeyboard(activity.et_search_clue_input, "open");
        }
    }
}
