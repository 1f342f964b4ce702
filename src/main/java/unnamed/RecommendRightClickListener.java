/*
 * Routes a debounced click to RecommendActivity.btn_right with the clicked view. The ButterKnife
 * base class runs doClick and skips quick repeats until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.popularize.RecommendActivity;
import com.evsanix.agent.ui.activity.popularize.RecommendActivity$$ViewBinder;

public class RecommendRightClickListener extends DebouncingOnClickListener {
    /**
     * Held next to the activity; doClick reads only the activity.
     */
    final RecommendActivity$$ViewBinder binder;
    final RecommendActivity activity;

    /** 构造方法 */
    public RecommendRightClickListener(RecommendActivity$$ViewBinder binder,
                                       RecommendActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.btn_right(view);
    }
}
