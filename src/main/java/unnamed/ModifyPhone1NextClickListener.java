/*
 * Forwards a debounced tap to ModifyPhoneActivity1.step1(view); the ButterKnife base class calls
 * doClick from onClick and drops a repeat tap that arrives before it re-enables itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity1;
import com.evsanix.agent.ui.activity.setting.ModifyPhoneActivity1$$ViewBinder;

public class ModifyPhone1NextClickListener extends DebouncingOnClickListener {
  final ModifyPhoneActivity1$$ViewBinder binder;
  final ModifyPhoneActivity1 activity;

  public ModifyPhone1NextClickListener(ModifyPhoneActivity1$$ViewBinder binder, ModifyPhoneActivity1 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.step1(view);
  }
}
