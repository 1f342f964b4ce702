/*
 * Passes a debounced click to RecommendActivity.back with the clicked view. The ButterKnife base
 * class runs doClick once and ignores quick repeats until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.popularize.RecommendActivity;
import com.evsanix.agent.ui.activity.popularize.RecommendActivity$$ViewBinder;

public class RecommendBackClickListener extends DebouncingOnClickListener {
    /**
     * Stored beside the activity; doClick uses the activity alone.
     */
    final RecommendActivity$$ViewBinder binder;
    final RecommendActivity activity;

    /** 构造方法 */
    public RecommendBackClickListener(RecommendActivity$$ViewBinder binder,
                                      RecommendActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back(view);
    }
}
