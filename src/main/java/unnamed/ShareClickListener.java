/*
 * Calls the web activity's share handler with the tapped view for each tap
 * DebouncingOnClickListener lets through, so a rapid double tap shares only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.WebActivity;
import com.evsanix.agent.ui.activity.WebActivity$$ViewBinder;

public class ShareClickListener extends DebouncingOnClickListener {
    final WebActivity$$ViewBinder binder;
    final WebActivity activity;

    public ShareClickListener(WebActivity$$ViewBinder binder, WebActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.share(view);
    }
}
