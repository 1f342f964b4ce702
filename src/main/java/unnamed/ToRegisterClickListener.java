/*
 * Register button handler on the start screen: passes each debounced tap to
 * StartActivity.toRegister with the tapped view, so quick repeat taps call it only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.StartActivity;
import com.evsanix.agent.ui.activity.StartActivity$$ViewBinder;

public class ToRegisterClickListener extends DebouncingOnClickListener {
    final StartActivity$$ViewBinder binder;
    final StartActivity activity;

    public ToRegisterClickListener(StartActivity$$ViewBinder binder, StartActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.toRegister(view);
    }
}
