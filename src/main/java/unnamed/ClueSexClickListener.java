/*
 * Sends each click on its bound view to SearchActivity.myview_clue_sex with that view; the
 * ButterKnife debouncing base class drops further taps until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.clue.SearchActivity;
import com.evsanix.agent.ui.activity.clue.SearchActivity$$ViewBinder;

public class ClueSexClickListener extends DebouncingOnClickListener {
    final SearchActivity$$ViewBinder binder;
    final SearchActivity            target;

    public ClueSexClickListener(SearchActivity$$ViewBinder binder, SearchActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The target is the activity given at bind time, so the handler runs on that same
        // instance.
        this.target.myview_clue_sex(view);
    }
}
