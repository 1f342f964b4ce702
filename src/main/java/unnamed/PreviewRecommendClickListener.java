/*
 * Sends a debounced click to PreviewActivity.rl_recomend along with the clicked view. The base
 * class calls doClick and skips repeat clicks until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.popularize.PreviewActivity;
import com.evsanix.agent.ui.activity.popularize.PreviewActivity$$ViewBinder;

public class PreviewRecommendClickListener extends DebouncingOnClickListener {
    /**
     * Held with the activity, though only the activity is used in doClick.
     */
    final PreviewActivity$$ViewBinder binder;
    final PreviewActivity activity;

    /** 构造方法 */
    public PreviewRecommendClickListener(PreviewActivity$$ViewBinder binder,
                                         PreviewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.rl_recomend(view);
    }
}
