/*
 * Hands debounced clicks on a login-screen view to LoginActivity.register, passing the tapped view
 * along; ButterKnife's base class calls doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.login.LoginActivity;
import com.evsanix.agent.ui.activity.login.LoginActivity$$ViewBinder;

public class RegisterClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    public RegisterClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only after the base class has accepted the click as not a rapid repeat.
        activity.register(view);
    }
}
