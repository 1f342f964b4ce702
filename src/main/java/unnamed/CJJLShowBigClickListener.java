/*
 * Forwards a click to CJJLDetailActivity.showBig with the clicked view. The debouncing base class
 * runs doClick and ignores rapid repeat clicks until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.popularize.CJJLDetailActivity;
import com.evsanix.agent.ui.activity.popularize.CJJLDetailActivity$$ViewBinder;

public class CJJLShowBigClickListener extends DebouncingOnClickListener {
    /**
     * Held with the activity, but only the activity is used in doClick.
     */
    final CJJLDetailActivity$$ViewBinder binder;
    final CJJLDetailActivity activity;

    /** 构造方法 */
    public CJJLShowBigClickListener(CJJLDetailActivity$$ViewBinder binder,
                                    CJJLDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showBig(view);
    }
}
