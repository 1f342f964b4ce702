/*
 * Sends a debounced click on the back control of NewCJJLDetailActivity to its view_back method.
 * The base class ignores quick repeat clicks until it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.popularize.NewCJJLDetailActivity;
import com.evsanix.agent.ui.activity.popularize.NewCJJLDetailActivity$$ViewBinder;

public class NewCJJLBackClickListener extends DebouncingOnClickListener {
    /**
     * Stored along with the activity; doClick reads only the activity.
     */
    final NewCJJLDetailActivity$$ViewBinder binder;
    final NewCJJLDetailActivity activity;

    /** 构造方法 */
    public NewCJJLBackClickListener(NewCJJLDetailActivity$$ViewBinder binder,
                                    NewCJJLDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.view_back(view);
    }
}
