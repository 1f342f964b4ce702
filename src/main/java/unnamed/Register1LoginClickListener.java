/*
 * Forwards a debounced tap to Register1Activity.login_right(view); the ButterKnife base class
 * calls doClick from onClick and drops a repeat tap that arrives before it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.register.Register1Activity;
import com.evsanix.agent.ui.activity.register.Register1Activity$$ViewBinder;

public class Register1LoginClickListener extends DebouncingOnClickListener {
  final Register1Activity$$ViewBinder binder;
  final Register1Activity activity;

  public Register1LoginClickListener(Register1Activity$$ViewBinder binder, Register1Activity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.login_right(view);
  }
}
