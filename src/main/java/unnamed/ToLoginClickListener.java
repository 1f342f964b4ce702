/*
 * Login button handler on the start screen: each debounced tap calls StartActivity.toLogin with
 * the tapped view, and repeat taps within the debounce window are dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.StartActivity;
import com.evsanix.agent.ui.activity.StartActivity$$ViewBinder;

public class ToLoginClickListener extends DebouncingOnClickListener {
    final StartActivity$$ViewBinder binder;
    final StartActivity activity;

    public ToLoginClickListener(StartActivity$$ViewBinder binder, StartActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.toLogin(view);
    }
}
