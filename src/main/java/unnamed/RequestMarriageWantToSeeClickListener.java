/*
 * Debounced Butter Knife click binding for the want-to-see control on the marriage detail screen.
 * Rapid repeat clicks are filtered by DebouncingOnClickListener, and each accepted click goes from
 * doClick to the activity's rl_want_to_see handler with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.popularize.RequestMarriageDetailActivity;
import com.evsanix.agent.ui.activity.popularize.RequestMarriageDetailActivity$$ViewBinder;

public class RequestMarriageWantToSeeClickListener extends DebouncingOnClickListener {
    final RequestMarriageDetailActivity$$ViewBinder binder;
    final RequestMarriageDetailActivity activity;

    public RequestMarriageWantToSeeClickListener(final RequestMarriageDetailActivity$$ViewBinder binder, final RequestMarriageDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.rl_want_to_see(view);
    }
}
